/*
 * Holds one handled service record as an immutable value: each field is a read-only constructor
 * property, so a record is built whole and afterwards only read or copied.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * As a data class, equals, hashCode, toString, copy and componentN cover all 33 properties in
 * declared order, so two records are equal only when every field matches. Any-typed fields compare
 * by their runtime value's own equals. No property is nullable, so Kotlin callers must pass a
 * non-null value for each.
 */
data class YDHandledInfo(val completedDate: Any,
                            val completedDateStamp: Any,
                            val createBy: String,
                            val createDate: String,
                            val createDateStamp: Any,
                            val delFlag: String,
                            val dueByDate: Any,
                            val dueByDateStamp: Any,
                            val groupId: String,
                            val id: String,
                            val isBymail: String,
                            val itemId: String,
                            val notes: String,
                            val serviceCategoryName: String,
                            val overtimeFlag: Int,
                            val readFlag: Int,
                            val priority: Any,
                            val remark: Any,
                            val requestorMail: String,
                            val responseDueBy: Any,
                            val responseDueByStamp: Any,
                            val schoolId: String,
                            val serviceCategoryId: String,
                            val status: String,
                            val subCategoryId: String,
                            val subject: String,
                            val technician: String,
                            val updateBy: String,
                            val updateDate: String,
                            val updateDateStamp: Any,
                            val url: String,
                            val userId: String,
                            val userType: Any)
