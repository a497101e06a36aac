/*
 * Wraps one nullable Customer, so readers must check it for null first.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class UserCustomerInfoBack(
        val customer: Customer?
)
