/*
 * Immutable record of one approval step on a vacation, with status, time, comment, level, rule and
 * member ids, and audit fields.
 */
package com.valvolia.base_utils.mvp.back.vacate

/**
 * Only approvalComment and name are nullable; remarks and user are typed Any, so callers must cast
 * them.
 */
data class CamVacationProcess(
    val approvalComment: String?,
    val approvalStatus: String,
    val approvalTime: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val id: String,
    val memberId: String,
    val name: String?,
    val nowLevel: String,
    val remarks: Any,
    val ruleId: String,
    val updateBy: String,
    val updateDate: String,
    val user: Any,
    val vacationId: String
)
