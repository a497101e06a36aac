/*
 * Holds a single read-only string, so needPSW is kept as text rather than as a boolean.
 */
package com.valvolia.base_utils.mvp.back

data class PayMoneyOverBack(
    val needPSW: String
)
