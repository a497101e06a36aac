/*
 * Carries one entry's label, value, type and sort order; the audit fields and parentId are typed
 * Any, so they accept any non-null value.
 */
package com.valvolia.base_utils.mvp.back.employment

data class DataItem(
        val createBy: Any,
        val createDate: Any,
        val delFlag: Any,
        val description: String,
        val id: String,
        val label: String,
        val parentId: Any,
        val remarks: String,
        val sort: Int,
        val type: String,
        val updateBy: Any,
        val updateDate: Any,
        val value: String
)
