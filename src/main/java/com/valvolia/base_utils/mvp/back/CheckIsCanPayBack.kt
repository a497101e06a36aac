/*
 * Immutable holder of a message, a float amount and a boolean flag.
 */
package com.valvolia.base_utils.mvp.back

data class CheckIsCanPayBack(
    val msg: String,
    val money: Float,
    val flag: Boolean
)
