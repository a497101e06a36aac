/*
 * Immutable order record holding an amount as Double, an order number and an org id.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class TuitionOrder(
    val money: Double,
    val orderNum: String,
    val orgId: String
)
