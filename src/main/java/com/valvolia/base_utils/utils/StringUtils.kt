package com.valvolia.base_utils.utils

/**
 * 字符串判断与字符串资源
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    /** Not null and not only whitespace. */
    @JvmStatic
    fun isNotBlank(s: CharSequence?): Boolean = s != null && s.isNotBlank()

    /** The string resource, formatted with args. */
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = ActivityStack.getApplication().getString(id, *args)
}
