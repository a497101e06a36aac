/*
 * Holds one approval-process record as an immutable value with no behaviour of its own.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Fields typed Any accept any non-null value, and only approvalComment, rejectLabel and updateDate
 * may be null. The generated equals compares every field.
 */
data class YqApprovalProcessDataDTO(
    val affiliateName: Any,
    val approvalComment: String?,
    val approvalCreateDate: Any,
    val approvalDataId: String,
    val approvalName: String,
    val rejectLabel: String?,
    val approvalStatus: Int,
    val createBy: Any,
    val createDate: Any,
    val dealTime: Any,
    val delFlag: Any,
    val id: String,
    val isEffect: String,
    val nowLevel: String,
    val parentId: String,
    val parentIds: String,
    val ruleId: String,
    val schoolName: Any,
    val status: Any,
    val studentName: Any,
    val updateBy: Any,
    val updateDate: Long?,
    val userId: String
)
