/*
 * Holds the fields of one news record as an immutable Kotlin data class, with generated equality,
 * hashing, copy and toString covering every field.
 */
package com.valvolia.base_utils.mvp.back.employment

/**
 * Only annex may be null, while the fields typed Any accept a value of any non-null type.
 */
data class EmploymentNewsDesBack(
    val annex: String?,
    val beginReleaseTime: Any,
    val closeDate: String,
    val content: String,
    val createBy: String,
    val createName: String,
    val deptName: String,
    val endReleaseTime: Any,
    val id: String,
    val isImportant: Int,
    val isTop: Int,
    val name: String,
    val newsType: String,
    val officeName: String,
    val openDate: String,
    val picUrl: String,
    val postStutas: String,
    val unit: String,
    val unitName: Any,
    val updateBy: String,
    val waitDate: String
)
