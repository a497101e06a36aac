/*
 * File entry record with the same fields, plus a mutable checked flag, false by default.
 */
package com.valvolia.print_service.bean

data class LocalFileListItemBean(
    val type: String, //类型
    val title: String,//名称
    val date: String,//修改时间
    val path: String = "",
    val size: String = "",
    var checked: Boolean = false
)
