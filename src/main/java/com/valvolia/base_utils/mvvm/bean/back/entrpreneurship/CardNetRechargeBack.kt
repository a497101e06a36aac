/*
 * A recharge response with a required code and time_end, plus nullable order fields that may each
 * be absent; the nested WXOrderBean holds six required strings.
 */
package com.valvolia.base_utils.mvvm.bean.back.entrpreneurship

import com.valvolia.base_utils.mvp.back.ICBCReqBack
import java.io.Serializable

/**
 * There are no defaults, so every argument must be given, and only the nested type is
 * Serializable.
 */
data class CardNetRechargeBack(
        val code: String,
        val out_trade_no: String?,
        val time_end: Long,
        val orderInfo: String?,
        val orderNo: String?,
        val EPayOrderInfo: ICBCReqBack?,
        val WXOrderInfo: WXOrderBean?
)
{
    data class WXOrderBean(
            val appid: String,
            val noncestr: String,
            val partnerid: String,
            val prepayid: String,
            val sign: String,
            val timestamp: String
    ): Serializable
}
