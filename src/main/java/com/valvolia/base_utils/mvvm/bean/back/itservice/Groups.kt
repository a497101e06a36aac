/*
 * Holds one group record: name, notes, status, mail and school ids, flag strings, audit fields and
 * a remark that accepts any non-null value.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

data class Groups(
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val id: String,
    val mailId: String,
    val name: String,
    val notes: String,
    val preprocessingFlag: String,
    val remark: Any,
    val schoolId: String,
    val status: String,
    val updateBy: String,
    val updateDate: String
)
