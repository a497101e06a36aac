/*
 * Holds one meeting record with its room, member, time and approval fields, and can be written
 * through java.io.Serializable.
 */
package com.valvolia.base_utils.mvp.back.meeting

import java.io.Serializable

/**
 * Only meetingStatus is a var, so it can change on an existing instance. Fields typed Any take
 * values of any type, and the Long dates sit beside the String times.
 */
data class MeetingList(
    val companyId: String,
    val createBy: String,
    val createDate: String,
    val date: Any,
    val departName: String,
    val endDate: Long,
    val examineLogId: Any,
    val flowType: String,
    val id: String,
    val isDeal: Any,
    val isNotice: String,
    val isPass: Int,
    val meetingEndTime: String,
    val meetingName: String,
    val meetingPeopleNum: String,
    val meetingRoomId: String,
    val meetingStartTime: String,
    var meetingStatus: String,
    val memberId: String,
    val memberName: String,
    val remarks: String,
    val roomName: String,
    val startDate: Long,
    val type: String,
    val updateBy: Any,
    val updateDate: Any
): Serializable
