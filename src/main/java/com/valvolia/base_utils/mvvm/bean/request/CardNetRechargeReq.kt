package com.valvolia.base_utils.mvvm.bean.request

/**
 *  @des 卡网充值
 */
data class CardNetRechargeReq(
    // 办公室id
    var officeId: String,
    // 充值的金额
    var orderMoney: String,
    // 支付账号
    var payAccount: String,
    // 支付类型
    var payWay: Int
)
