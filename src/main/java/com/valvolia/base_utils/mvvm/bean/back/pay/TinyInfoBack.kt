/*
 * Immutable holder of eleven string fields, such as access_token, total_fee and notify_url; all
 * use snake_case names except tradeNo.
 */
package com.valvolia.base_utils.mvvm.bean.back.pay

data class TinyInfoBack(
    val access_token: String,
    val tradeNo: String,
    val branch_no: String,
    val merchant_no: String,
    val notify_url: String,
    val pay_type: String,
    val terminal_id: String,
    val terminal_time: String,
    val terminal_trace: String,
    val total_fee: String,
    val wx_application_appid: String
)
