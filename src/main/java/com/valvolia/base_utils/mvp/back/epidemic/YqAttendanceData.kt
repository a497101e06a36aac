/*
 * Holds one record that ties a student and member to a school, grade, class, profession and
 * company, with return time, transport, train number, journey and companion details plus
 * create/update fields; only the six var fields can be edited after construction.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * The five Any-typed fields accept any non-null value; equals and hashCode cover every property,
 * so changing a var field changes the hash.
 */
data class YqAttendanceData(
    var address: String,
    val backtime: String,
    val backtimeStamp: Any,
    val classId: String,
    val className: String,
    val columnList: Any,
    val companyId: String,
    val companyName: String,
    val createBy: String,
    val createDate: String,
    val createDateStamp: Any,
    val delFlag: String,
    val dynamicDataList: Any,
    val gradeId: String,
    val gradeName: String,
    var fellowTraveler: String,
    val id: String,
    val memberId: String,
    val memberName: String,
    val no: String,
    val professionId: String,
    val professionName: String,
    var remarks: String,
    val schoolId: String,
    val schoolName: String,
    var specificJourney: String,
    val studentId: String,
    var trainNumber: String,
    var transportation: String,
    val transportationName: String,
    val updateBy: String,
    val updateDate: String,
    val updateDateStamp: Any,
)
