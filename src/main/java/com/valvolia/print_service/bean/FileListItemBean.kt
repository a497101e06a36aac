/*
 * Immutable record for one file entry: type, title, date, path, size.
 */
package com.valvolia.print_service.bean

data class FileListItemBean(
    val type: String, //类型
    val title: String,//名称
    val date: String,//修改时间
    val path: String = "",
    val size: String = ""
)
