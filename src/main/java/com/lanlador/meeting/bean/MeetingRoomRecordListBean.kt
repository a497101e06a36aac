/*
 * Mutable pair of a time and a title for one room record.
 */
package com.lanlador.meeting.bean

data class MeetingRoomRecordListBean(
        var time:String,
        var title:String
)
