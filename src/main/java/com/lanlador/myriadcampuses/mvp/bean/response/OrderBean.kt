package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * One page of the user's consumption orders.
 */
data class OrderBean(
    var list: List<OrderItem>,
    var isLastPage: Boolean,
    var hasNextPage: Boolean
) {
    /**
     * orderStatus: 1 paid, 2 done, 6-9 and 13 refund states (as the order screens read them).
     */
    data class OrderItem(
        var orderId: String,
        var businessName: String?,
        var logoPic: String?,
        var orderAmount: Double,
        var orderStatus: Int,
        var paymentConfirmTime: Long?
    ) : Serializable
}
