/*
 * Holds one member's wallet amounts as strings: four sub-account fields may be null, while the
 * total, remark and dates are non-null types.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

data class WalletMoneyBean(
    val id: String,
    val memberId: String,
    val salaryAccount: String?,
    val allowanceAccount: String?,
    val balanceAccount: String?,
    val rechargeAccount: String?,
    val totalAccount: String,
    val remark: String,
    val createDate: String,
    val createDateStamp: Any,
    val updateDate: String,
    val updateDateStamp: Any
)
