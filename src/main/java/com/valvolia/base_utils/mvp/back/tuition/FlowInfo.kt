/*
 * Immutable step record pairing id, name and info text with an integer status.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class FlowInfo(
    val id: String,
    val info: String,
    val name: String,
    val status: Int
)
