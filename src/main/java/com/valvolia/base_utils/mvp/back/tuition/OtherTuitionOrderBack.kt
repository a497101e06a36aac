/*
 * Read-only data class pairing a Double money amount with orderNum and orgId strings.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class OtherTuitionOrderBack(
    val money: Double,
    val orderNum: String,
    val orgId: String
)
