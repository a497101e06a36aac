/*
 * Holds one record as an immutable data class, with equality, hashCode, toString and copy
 * generated from all its fields.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * Only createDate is nullable; each Any field is non-null yet untyped, so constructing one needs a
 * value for every field and readers must cast those values before use.
 */
data class LatestDemand(
    val completedDate: Any,
    val completedDateStamp: Any,
    val createBy: Any,
    val createDate: String?,
    val createDateStamp: Any,
    val delFlag: Any,
    val dueByDate: Any,
    val dueByDateStamp: Any,
    val groupId: Any,
    val id: String,
    val isBymail: Any,
    val itemId: Any,
    val notes: String,
    val overtimeFlag: Any,
    val priority: Any,
    val remark: Any,
    val requestorMail: Any,
    val responseDueBy: Any,
    val responseDueByStamp: Any,
    val schoolId: Any,
    val serviceCategoryId: String,
    val status: String,
    val subCategoryId: Any,
    val subject: String,
    val technician: String,
    val updateBy: Any,
    val updateDate: Any,
    val updateDateStamp: Any,
    val url: String,
    val userId: Any,
    val userType: Any
)
