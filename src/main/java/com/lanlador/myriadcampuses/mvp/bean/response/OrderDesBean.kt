package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

/**
 * Detail of one order; paymentMethod 1 ticket, 2 Alipay, 3 WeChat.
 */
data class OrderDesBean(
    var orderId: String,
    var logoPic: String?,
    var businessName: String?,
    var orderAmount: Double,
    var paidByVoucher: Double,
    var orderStatus: Int,
    var paymentMethod: Int,
    var paymentRemark: String?,
    var paymentConfirmTime: Long?
) : Serializable
