/*
 * Value object pairing an integer count with a Double money amount, compared by content.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Price(
    val count: Int,
    val money: Double
)
