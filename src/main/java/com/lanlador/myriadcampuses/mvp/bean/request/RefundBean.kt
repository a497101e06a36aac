package com.lanlador.myriadcampuses.mvp.bean.request

/**
 * 退款
 */
class RefundBean(
        var orderId: String,
        var pictureUrl: String,
        var refundReason: String,
        val refundId: Int?,
        val refundNum: String?
)
