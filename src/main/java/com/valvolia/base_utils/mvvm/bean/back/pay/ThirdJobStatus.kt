/*
 * Plain data holder with three fields, of which only applicationPay can be reassigned.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

data class ThirdJobStatus(
    var applicationPay: Int,
    val third5G: String,
    val thirdJobStatus: String
)
