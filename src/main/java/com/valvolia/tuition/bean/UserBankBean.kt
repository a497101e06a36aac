/*
 * Nullable bankName and bankNum default to empty; isDefault defaults to false.
 */
package com.valvolia.tuition.bean

data class UserBankBean(
        val bankName: String? = "",
        val bankNum: String? = "",
        val isDefault: Boolean = false
)
