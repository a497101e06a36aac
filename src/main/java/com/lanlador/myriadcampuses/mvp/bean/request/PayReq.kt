/*
 * Payment request carrying an id, amount, method and an optional voucher id.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class PayReq(
    var id: String?,
    var orderAmount: Float?,
    var paymentMethod: Int?,
    var voucherId: String? = null
)
