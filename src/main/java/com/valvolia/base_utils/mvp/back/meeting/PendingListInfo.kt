/*
 * Wraps one page of pending meeting records with flags telling whether more pages follow.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class PendingListInfo(
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
        val list: List<PendingList>
)
