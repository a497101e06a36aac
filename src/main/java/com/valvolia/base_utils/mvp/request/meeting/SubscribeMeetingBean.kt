/*
 * Carries one meeting-room booking request: room, title, start and end times, headcount,
 * department, member and company.
 */
package com.valvolia.base_utils.mvp.request.meeting

/**
 * Every property has a default, so the no-argument constructor works.
 */
data class SubscribeMeetingBean(
    var videoFlag:Int=0,
    var meetingRoomId : String = "",
    var meetingName : String = "",
    var meetingStartTime : String = "",
    var meetingEndTime : String = "",
    var meetingPeopleNum : Int = 0,
    var departName : String = "",
    var remarks : String = "",
    var memberId : String = "",
    var type : String = "",
    var companyId : String = "",
    var flowType : Int = 0,
    var isNotice:Int=0 //是否已提醒
)
