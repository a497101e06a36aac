/*
 * Holds one pending meeting record: its room, start and end times, attendee count, department,
 * remarks and approval fields, as a value that Java serialization can carry.
 */
package com.valvolia.base_utils.mvp.back.meeting

import java.io.Serializable

/**
 * Serialization succeeds only if the runtime objects held in date and isNotice, both typed Any,
 * are themselves Serializable; isDeal is the only field that may be null.
 */
data class PendingList(
    val companyId: String,
    val createBy: String,
    val createDate: String,
    val date: Any,
    val departName: String,// 部门名字
    val endDate: Long,
    val examineLogId: String,
    val flowType: String,
    val id: String,
    val isDeal: Int?,// 是否处理
    val isNotice: Any,
    val isPass: Int,
    val meetingEndTime: String,// 会议结束时间
    val meetingName: String, // 名字
    val meetingPeopleNum: String,
    val meetingRoomId: String,
    val meetingStartTime: String,// 会议开始时间
    val meetingStatus: String,
    val memberId: String,
    val memberName: String,
    val remarks: String, // 备注
    val roomName: String, // 会议室名字
    val startDate: Long,
    val type: String,
    val updateBy: String,
    val updateDate: String
) : Serializable
