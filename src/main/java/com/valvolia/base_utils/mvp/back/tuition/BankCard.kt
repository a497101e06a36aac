/*
 * Holds one bank card's details; each string field defaults to empty but also accepts null, while
 * default has no default value.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class BankCard(
    var bankCard: String? = "",
    var bankName: String? = "",
    var cardOwner: String? = "",
    val default: Boolean,
    var bankDot: String? = ""
)
