/*
 * Holds one page of payment records plus paging flags, and both the page and its records implement
 * Serializable.
 */
package com.valvolia.base_utils.mvp.back.repair

import java.io.Serializable

data class RecordListBean(
    var hasNextPage: Boolean,
    var isLastPage: Boolean,
    var list: List<RecordBean>
) : Serializable {
    /**
     * Every record field is a string except payDate, which is held as a Long.
     */
    data class RecordBean(
        val orderId: String,
        val orderMoney: String,
        val payState: String,
        val payDate: Long,
        val orderState: String,
        val payAccount: String,
        val typeName: String,
        val type: String
    ) : Serializable
}
