/*
 * Name, phone and idcard are mutable, nullable and default to empty; relation is required.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class Family(
    var name : String? = "",
    var phoneNum: String? = "",
    var idcard : String? = "",
    val relation: Int
)
