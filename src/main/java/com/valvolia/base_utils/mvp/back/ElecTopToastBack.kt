/*
 * Phone and nullable price are fixed, but the recharge description can be reassigned after
 * construction.
 */
package com.valvolia.base_utils.mvp.back

data class ElecTopToastBack(
    val phone: String,
    val price: String?,
    var rechargeDesc: String
)
