/*
 * Carries one required customerId string, with no default value.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Customer(
    val customerId: String
)
