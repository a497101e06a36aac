package com.valvolia.base_utils.utils

/**
 * 字符串判断
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
}
