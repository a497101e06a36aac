/*
 * Payment request values; every field has a default, with businessType -1 and both money amounts
 * 0.
 */
package com.valvolia.base_utils.mvvm.bean.request

data class PayParams(
    var businessType: Int = -1,
    var orderMoney: Float = 0F,
    var orderNum: String = "",
    var merchantName: String = "",
    var payType: Int = 0,
    var productId: String = "",
    var totalMoney: Float = 0F
)
