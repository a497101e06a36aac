/*
 * Holds one group-member record: a count, group and technician ids, technician name, audit fields
 * and a remark that accepts any non-null value.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class GroupUsers(
    val count: Int,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val groupId: String,
    val id: String,
    val remark: Any,
    val technician: String,
    val technicianName: String,
    val updateBy: String,
    val updateDate: String
)
