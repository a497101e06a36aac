/*
 * Wraps one RoomList; roomList is a var, so it can be reassigned after construction.
 */
package com.valvolia.base_utils.mvp.back.meeting

data class MeetingRoomListBack(
    var roomList: RoomList
)
