/*
 * Carries one immutable record of identity, school and area names and ids, temperature, symptom
 * details and several integer flags. It has no methods of its own, so whatever builds it must
 * supply every value.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Every property is a non-null constructor parameter with no default, so a call that leaves any of
 * them out does not compile. The properties typed Any take any non-null object. As a data class,
 * its equals, hashCode, toString and copy use all of these properties, so two records with the
 * same id but one differing field are unequal.
 */
data class YqHealthData(
        val address: String,
        val areaId: String,
        val areaName: String,
        val backtime: Any,
        val cityId: String,
        val cityName: String,
        val classId: String,
        val className: String,
        val columnList: Any,
        val companyId: String,
        val companyName: String,
        val createDate: String,
        val temperature: String,
        val dynamicDataList: Any,
        val gradeId: String,
        val gradeName: String,
        val id: String,
        val isBack: Int,
        val isCase: Int,
        val isClock: Int,
        val familyHealth:Int,
        val isContact: Int,
        val isHubei: Int,
        val location: String,
        val memberId: String,
        val memberName: String,
        val no: String,
        val nowDate: Any,
        val professionId: String,
        val professionName: String,
        val provinceId: Any,
        val provinceName: String,
        val schoolId: String,
        val schoolName: String,
        val studentId: String,
        val symptom: Int,
        val isHosp: Int,
        val symptomDetail: String,
        val tel: Any,
        val updateDate: Any
)
