/*
 * Holds the total successful payment amount as a Float along with its count.
 */
package com.valvolia.base_utils.mvp.back.merchant

data class ShopCountBack(
        /**
         * 支付成功金额
         */
        val totalMoney: Float,
        /**
         * 支付成功次数
         */
        val strokeCount: Int)
