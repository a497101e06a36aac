/*
 * Holds one student vacate request's detail, mostly as String fields, plus a list of
 * CamVacationProcess entries.
 */
package com.valvolia.base_utils.mvp.back.vacate

/**
 * remarks, studentName and urlArray are typed Any, so readers must cast or check them before use.
 */
data class StudentVacateRequestDetailBack(
    val btnIsShow: String,
    val camVacationProcessList: List<CamVacationProcess>,
    val cause: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val endTime: String,
    val id: String,
    val longTime: String,
    val remarks: Any,
    val startTime: String,
    val status: String,
    val studentId: String,
    val studentName: Any,
    val type: String,
    val updateBy: String,
    val updateDate: String,
    val url: String,
    val urlArray: Any
)
