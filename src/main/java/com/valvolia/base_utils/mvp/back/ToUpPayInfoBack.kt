/*
 * Holds top-up payment data as two nullable strings and an optional nested order object, and both
 * classes implement Serializable.
 */
package com.valvolia.base_utils.mvp.back

import java.io.Serializable

data class ToUpPayInfoBack(
    val orderInfo: String?,
    val YEOrderInfo: String?,
    val WXOrderInfo: WXOrderBean?
): Serializable {

    data class WXOrderBean(
        val appid: String,
        val noncestr: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
    ): Serializable

}
