/*
 * Holds one dispatch entry: its text, id, type, and checked, user and expanded flags.
 */
package com.lanlador.repair.bean

data class DispatchInfoBean(
    var info: String,
    var id: String,
    var type: Int,
    var checked: Boolean,
    var isUser: Boolean,
    var expand: Boolean
)
