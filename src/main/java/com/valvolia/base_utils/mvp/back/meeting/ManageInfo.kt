/*
 * Holds one meeting record as an immutable data class, so instances compare by their field values
 * and can be copied with changes through copy().
 */
package com.valvolia.base_utils.mvp.back.meeting

/**
 * Five fields are typed Any, which is non-null, so readers must check the runtime type before use;
 * startDate and endDate alone are Long.
 */
data class ManageInfo(
        val companyId: String,
        val createBy: String,
        val createDate: String,
        val departName: String,
        val endDate: Long,
        val examineLogId: Any,
        val flowType: String,
        val id: String,
        val isDeal: Any,
        val isNotice: Any,
        val isPass: String,
        val meetingEndTime: String,
        val meetingName: String,
        val meetingPeopleNum: String,
        val meetingRoomId: String,
        val meetingStartTime: String,
        val meetingStatus: String,
        val memberId: String,
        val memberName: String,
        val remarks: String,
        val roomName: String,
        val startDate: Long,
        val type: String,
        val updateBy: Any,
        val updateDate: Any
)
