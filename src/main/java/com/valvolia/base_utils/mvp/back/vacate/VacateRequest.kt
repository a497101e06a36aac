/*
 * Holds one record as a plain data class. All twenty fields are read-only, and dates and times
 * stay as unparsed strings. Equality, hashCode and copy compare every field.
 */
package com.valvolia.base_utils.mvp.back.vacate

/**
 * Only showLeaveBtn and status may be null. The three Any fields carry no type, so callers must
 * cast them before use.
 */
data class VacateRequest(
    val camVacationProcessList: Any,
    val cause: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val endTime: String,
    val id: String,
    val longTime: String,
    val remarks: Any,
    val showLeaveBtn: Boolean?,
    val startTime: String,
    val status: String?,
    val studentId: String,
    val studentName: String,
    val nowLevelUserName: String,
    val type: String,
    val updateBy: String,
    val updateDate: String,
    val url: String,
    val urlArray: Any
)
