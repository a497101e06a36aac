/*
 * Holds one dorm bed's identifiers, its price as a Double, and a remark.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Dorm(
    val bedNumber: String,
    val dormId: String,
    val money: Double,
    val remark: String
)
