/*
 * Holds an order string and an optional WXOrderBean; both may be null, and both classes are
 * Serializable.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

import java.io.Serializable

data class SignInfo(
    val orderInfo: String?,
    val WXOrderInfo: WXOrderBean?
) : Serializable {
    /**
     * All six fields are non-null Strings, including timestamp.
     */
    data class WXOrderBean(
        val appid: String,
        val noncestr: String,
        val partnerid: String,
        val prepayid: String,
        val sign: String,
        val timestamp: String
    ): Serializable
}
