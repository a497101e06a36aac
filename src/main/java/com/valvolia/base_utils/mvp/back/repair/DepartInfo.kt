/*
 * Describes one department within a school; its child office and user lists are untyped Any
 * values.
 */
package com.valvolia.base_utils.mvp.back.repair

data class DepartInfo(
    val schoolId: String,
    val schoolName: String,
    val departmentId: String,
    val departmentName: String,
    val type: Int,
    val isUser: String,
    val childOfficeeList: Any,
    val userList: Any,
    val haveChildOffice: String,
    val haveUser: String
)
