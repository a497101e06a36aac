/*
 * Models a monthly bill summary response. Both list and total hold Total rows, and each row splits
 * counts and amounts by payment channel into nullable BillInfo values, labelled with a date
 * string.
 */
package com.valvolia.base_utils.mvp.back.merchant

import java.io.Serializable

data class MonthlyBillInfoBack(
        val list: List<Total>,
        /**
         * 月统计信息
         */
        val total: List<Total>

) : Serializable {
    /**
     * All five channel fields are nullable, so any channel may be absent from a row and callers
     * must null-check before reading count or money.
     */
    data class Total(
            /**
             * 支付宝支付累计信息
             */
            val alipay: BillInfo?,
            /**
             * 月统计次数
             */
            val counts: BillInfo?,
            /**
             * 饭卡支付累计信息
             */
            val mealTicket: BillInfo?,
            /**
             * 微信支付累计信息
             */
            val wechat: BillInfo?,
            /**
             * 银行卡支付累计信息
             */
            val account: BillInfo?,
            /**
             * 统计的日期
             */
            val date: String
    ) : Serializable

    /**
     * The defaults give 0 and 0.0 only when an argument is omitted, and money stays nullable, so
     * it can still arrive as null.
     */
    data class BillInfo(
            /**
             * 累计支付的总数
             */
            val count: Int = 0,
            /**
             * 累计支付的总金额
             */
            val money: Double? = 0.0
    ) : Serializable
}
