/*
 * Holds one payment order's details as strings, except payDate, which is a Long.
 */
package com.valvolia.base_utils.mvp.back.repair

data class RecordDesBean(
    val orderNo: String,
    val orderMoney: String,
    val payAccount: String,
    val payWay: String,
    val payState: String,
    val payDate: Long,
    val typeName: String,
    val type: String
) {
}
