/*
 * Immutable pair of an Int bg and a String info, both required.
 */
package com.valvolia.tuition.bean

data class UserBaseInfoBean(
        val bg:Int,
        val info:String
)
