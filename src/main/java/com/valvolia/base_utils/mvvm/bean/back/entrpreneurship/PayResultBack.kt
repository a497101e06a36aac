/*
 * Holds code, out_trade_no and time_end, all non-null, with time_end a Long.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

data class PayResultBack(
    val code: String,
    val out_trade_no: String,
    val time_end: Long
)
