/*
 * Immutable fee record with date, mode, level and major as strings and money as a Double.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Fee(
    val feeDate: String,
    val feeMode: String,
    val learnLevel: String,
    val majorName: String,
    val money: Double,
    val numName: String
)
