/*
 * Room with its records; isSelect defaults to false and counts in equality.
 */
package com.lanlador.meeting.bean

data class MeetingRoomBean(
        var roomId:String,
        var roomName:String,
        var roomRecord:List<MeetingRoomRecordListBean>,
        var isSelect:Boolean=false
)
