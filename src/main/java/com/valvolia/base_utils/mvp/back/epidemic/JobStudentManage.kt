/*
 * Holds one student's class, company, grade, school and profession identifiers and names, all as
 * non-null strings.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Equality, hashing and copy cover all fourteen fields, not studentId alone.
 */
data class JobStudentManage(
		val classId: String,
		val className: String,
		val companyId: String,
		val companyName: String,
		val sex: String,
		val gradeId: String,
		val gradeName: String,
		val no: String,
		val profession: String,
		val professionId: String,
		val schoolId: String,
		val schoolName: String,
		val studentId: String,
		val studentName: String
)
