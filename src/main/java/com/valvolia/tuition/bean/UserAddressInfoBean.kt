/*
 * Five nullable strings default to empty when omitted, yet an explicit null is still accepted.
 */
package com.valvolia.tuition.bean

data class UserAddressInfoBean(
        val type: String? = "",
        val name: String? = "",
        val tel: String? = "",
        val postCode: String? = "",
        val address: String? = ""
)
