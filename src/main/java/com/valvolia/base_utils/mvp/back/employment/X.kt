/*
 * Holds one news record as a Kotlin data class, so its equals, hashCode, copy and toString are
 * built from every constructor field.
 */
package com.valvolia.base_utils.mvp.back.employment

/**
 * Only isImportant and viewDate are var and can be changed after construction, which also changes
 * this item's hashCode. The Any-typed fields accept any non-null value.
 */
data class NewsItem(
        val annex: Any,
        val beginReleaseTime: Any,
        val closeDate: String,
        val content: String,
        val createBy: String,
        val createName: Any,
        val deptName: Any,
        val endReleaseTime: Any,
        val id: String,
        var isImportant: Int,
        val isTop: Int,
        val name: String,
        val newsType: String,
        val officeName: Any,
        val openDate: String,
        var viewDate: String,
        val picUrl: Any,
        val postStutas: String,
        val unit: String,
        val unitName: Any,
        val updateBy: Any,
        val waitDate: String
)
