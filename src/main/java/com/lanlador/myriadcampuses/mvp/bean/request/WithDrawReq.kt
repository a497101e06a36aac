/*
 * Immutable withdrawal request holding amount, account type, bank, card number and remark.
 */
package com.lanlador.myriadcampuses.mvp.bean.request

data class WithDrawReq(
    val accountType: Int,
    val extractAmount: Float, // 提现金额
    val extractBank: String,
    val extractCardnum: String, // 账户号
    val remark: String,
)
