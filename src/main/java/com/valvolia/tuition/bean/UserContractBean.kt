/*
 * Immutable holder of two nullable strings, each defaulting to empty when omitted.
 */
package com.valvolia.tuition.bean

data class UserContractBean(
        val type:String? = "",
        val num:String?=""
)
