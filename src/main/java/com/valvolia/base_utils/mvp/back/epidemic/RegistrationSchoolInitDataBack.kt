/*
 * Pairs a status code with attendance data, which may be null.
 */
package com.valvolia.base_utils.mvp.back.epidemic

data class RegistrationSchoolInitDataBack(
    val status: Int,
    val yqAttendanceData: YqAttendanceData?
)
