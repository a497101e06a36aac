/*
 * Holds one log entry tied to a request: content, operator, status, URL and audit fields.
 */
package com.valvolia.base_utils.mvvm.bean.back.itservice

/**
 * Equality compares every field, remark included.
 */
data class Log(
    val content: String,
    val createBy: String,
    val createDate: String,
    val delFlag: String,
    val id: String,
    val operator: String,
    val remark: Any,
    val requestId: String,
    val status: String,
    val statusValue: String,
    val updateBy: String,
    val updateDate: String,
    val url: String
)
