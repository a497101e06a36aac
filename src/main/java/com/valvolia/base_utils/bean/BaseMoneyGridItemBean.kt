/*
 * Holds one money option with a selection flag; only money must be supplied.
 */
package com.valvolia.base_utils.bean

data class BaseMoneyGridItemBean(
    var money:Int,
    var des:Int = 0,
    var isChoice:Boolean = false
)
