/*
 * Carries an order's payment details (amount, source, app, trade and merchant identifiers) as
 * read-only, non-null Strings.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

data class CheckPaySignBack(
    val orderNo: String,
    val collectionCompany: String,
    val tradeMoney: String,
    val tradeSource: String,
    val appId: String,
    val tradeSourceId: String,
    val tradeNo: String,
    val merchantId: String
)
