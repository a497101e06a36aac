/*
 * Pairs a required eName string with a nullable list of Value entries.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Dictionary(
    val eName: String,
    val values: List<Value>?
)
