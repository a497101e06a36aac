/*
 * Holds one record as immutable properties, mostly strings plus a CamVacationProcess list;
 * nowLevelUserName and remarks are typed Any, so any non-null value fits.
 */
package com.valvolia.base_utils.mvp.back.vacate

/**
 * Generated equals, hashCode and copy cover all nineteen properties.
 */
data class TeacherVacatePendingDetailBack(
    val btnIsShow: String,
    val camVacationProcessList: List<CamVacationProcess>,
    val cause: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val endTime: String,
    val id: String,
    val longTime: String,
    val nowLevelUserName: Any,
    val remarks: Any,
    val startTime: String,
    val status: String,
    val studentId: String,
    val studentName: String,
    val type: String,
    val updateBy: String,
    val updateDate: String,
    val url: String
)
