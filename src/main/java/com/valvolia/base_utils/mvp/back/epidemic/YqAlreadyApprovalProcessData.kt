/*
 * Holds the fields of one approval record as read-only properties; being a data class, it gets
 * value equality, hashCode, toString and copy.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Only affiliateName is nullable; Any-typed fields take any non-null value.
 */
data class YqAlreadyApprovalProcessData(
    val affiliateName: String?,
    val approvalComment: String,
    val approvalCreateDate: String,
    val approvalDataId: String,
    val approvalName: String,
    val approvalStatus: Int,
    val createBy: String,
    val createDate: Long,
    val dealTime: Any,
    val delFlag: Any,
    val id: String,
    val isEffect: String,
    val isPass: Any,
    val nowLevel: String,
    val parentId: String,
    val parentIds: String,
    val ruleId: String,
    val schoolName: String,
    val status: Int,
    val studentName: String,
    val className: String,
    val companyName: String,
    val professionName: String,
    val updateBy: Any,
    val updateDate: Any,
    val userId: String
)
