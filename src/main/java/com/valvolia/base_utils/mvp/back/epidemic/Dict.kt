/*
 * Holds one Dict entry: its label, value, type, sort order and record metadata.
 */
package com.valvolia.base_utils.mvp.back.epidemic

/**
 * Several metadata fields are typed Any, so callers must cast them before use.
 */
data class Dict(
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
