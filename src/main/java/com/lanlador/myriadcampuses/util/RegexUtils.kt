package com.lanlador.myriadcampuses.util

object RegexUtils {
    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean = FormatValidator.isEmail(input?.toString())
}
