/*
 * Holds one student's submitted health report as immutable values. The record covers identity,
 * school, class and company, current and vacation addresses split into province, city and detail,
 * health answers, and a review status.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Equality, hashCode, copy and toString are generated from every constructor property, so two
 * records are equal only when all fields match. No property is nullable, including those typed
 * Any, so Kotlin callers must supply a non-null value for each one.
 */
data class YqApprovalDataDTO(
        val affiliateName: Any,
        val age: Int, //年龄
        val arriveSchool: String,
        val classId: String,  //班级id
        val className: String,  //班级
        val createBy: Any,
        val createDate: Long,
        val delFlag: Any,
        val depart: Any,
        val dynamicJson: Any,
        val gradeName: Any,
        val healthDescription: String,
        val healthStatus: Int,  //填报人健康状况
        val healthType: Int,  //填报类型
        val homePhone: String,
        val id: String,
        val isFever: String,  //是否发热
        val isTouch: String,
        val major: Any,
        val nowCity: String,
        val nowCityName: String,
        val nowDetail: String,
        val nowProvence: String,
        val nowProvenceName: String,
        val phone: String,
        val predictBackTime: String, //计划返校时间
        val schoolId: String,  //学校id
        val schoolName: String,  //学校
        val sex: String,
        val status: Int, //审核状态
        val studentId: String,
        val studentName: String,  //学生名称
        val companyId: String,
        val companyName: String,
        val studentNumber: String,
        val updateBy: Any,
        val updateDate: Any,
        val vacationCity: String,
        val vacationCityName: String,
        val vacationDetail: String,
        val vacationProvence: String,
        val vacationProvenceName: String
)
