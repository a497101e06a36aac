/*
 * Wraps one page of meeting rooms with flags telling whether more pages follow.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class RoomList(
        val hasNextPage: Boolean,
        val isLastPage: Boolean,
        val list: List<MeetingRoom>
)
