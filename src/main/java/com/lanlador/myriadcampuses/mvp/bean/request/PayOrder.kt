package com.lanlador.myriadcampuses.mvp.bean.request

/**
 * A third-party payment of an order: payType 2 Alipay, 3 WeChat.
 */
data class PayOrder(
    var orderId: String?,
    var payType: Int,
    var money: Double
)
