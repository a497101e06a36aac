/*
 * Four nullable strings defaulting to empty, so every constructor argument is optional.
 */
package com.valvolia.tuition.bean

data class UserFamilyInfoBean(
        val type:String? = "",
        val name:String?="",
        val cardNum:String?="",
        val tel:String?=""
)
