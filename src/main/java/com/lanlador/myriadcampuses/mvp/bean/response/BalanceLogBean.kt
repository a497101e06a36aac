/*
 * Models one page of balance log entries from a response, plus flags showing whether another page
 * exists.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

data class BalanceLogBean(
    val list: List<LogItemBean>,
    val isLastPage: Boolean,
    val hasNextPage: Boolean
):Serializable{
    /**
     * remark and createDateStamp are typed Any, so readers must check their runtime type before
     * use.
     */
    data class LogItemBean(
        val id: String,
        val no: String,
        val orderId: String,
        val memberId: String,
        val beforeAmount: Double,
        val changeAmount: Double,
        val afterAmount: Double,
        val beforeTotalAmount: Double,
        val afterTotalAmount: Double,
        val type: String,
        val detail: String,
        val changeWay: String,
        val remark: Any,
        val createDate: String,
        val createDateStamp: Any
    ):Serializable
}
