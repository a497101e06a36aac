/*
 * Wraps one nullable MyData, which callers must null-check before reading it.
 */
package com.valvolia.base_utils.mvp.back.tuition

data class UserBaseInfoBack(
        val myData: MyData?
)
