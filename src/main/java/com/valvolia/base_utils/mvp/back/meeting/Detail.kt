/*
 * Immutable record of one operation on a meeting: who performed it, its type, and when.
 */
package com.valvolia.base_utils.mvp.back.meeting

/**
 * examinePhase, picUrl and updateBy are typed Any, so readers must cast them; isDeal, remarks and
 * updateDate may be null.
 */
data class Detail(
    val createBy: String,
    val createDate: String,
    val examinePhase: Any,
    val id: String,
    val isDeal: Int?,
    val meetingId: String,
    val operationType: Int,
    val operatorMemberId: String,
    val operatorName: String,
    val picUrl: Any,
    val remarks: String?,
    val updateBy: Any,
    val updateDate: String?
)
