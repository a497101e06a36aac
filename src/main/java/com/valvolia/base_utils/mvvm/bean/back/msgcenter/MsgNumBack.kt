/*
 * Groups an integer applySum with title and content strings in one immutable value.
 */
package com.valvolia.base_utils.mvvm.bean.back.msgcenter

data class MsgNumBack(
    val applySum: Int,
    val content: String,
    val title: String
)
