/*
 * Pairs a non-null integer code with a non-null name string.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Value(
    val code: Int,
    val name: String
)
