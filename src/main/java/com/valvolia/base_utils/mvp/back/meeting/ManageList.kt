/*
 * Holds one page of MeetingList entries with two paging flags.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class ManageList(
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
        val list: List<MeetingList>
)
