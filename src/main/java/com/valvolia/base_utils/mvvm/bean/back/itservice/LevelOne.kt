/*
 * Holds one node's data: its level, parent link, assigned technician, notes and audit fields.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * The three Any fields are non-null and accept any value type.
 */
data class LevelOne(
    val createBy: String,
    val createDate: String,
    val createDateStamp: Any,
    val delFlag: String,
    val id: String,
    val level: String,
    val name: String,
    val notes: String,
    val parentId: String,
    val remarks: Any,
    val technicianId: String,
    val technicianName: String,
    val updateBy: String,
    val updateDate: String,
    val updateDateStamp: Any
)
