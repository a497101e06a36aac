/*
 * Describes a dispatching unit with nullable lists of DepartInfo child offices and WorkerInfo
 * users; its identity fields are untyped Any.
 */
package com.valvolia.base_utils.mvp.back.repair

data class DispatchingUnitBack(
    val schoolId: Any,
    val schoolName: Any,
    val departmentId: Any,
    val departmentName: Any,
    val type: Int,
    val isUser: String,
    val childOfficeeList: List<DepartInfo>?,
    val userList: List<WorkerInfo>?,
    val haveChildOffice: String,
    val haveUser: String
)
