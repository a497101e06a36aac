package com.lanlador.myriadcampuses.util

/**
 * Input checks for phone numbers, e-mail addresses, passwords and free text.
 */
object FormatValidator {

    private val MOBILE = Regex("^1[3-9]\\d{9}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    // 6 to 20 characters, letters and digits
    private val PASSWORD = Regex("^[A-Za-z0-9]{6,20}$")
    // letters, digits, CJK, spaces and common punctuation only
    private val PLAIN_TEXT = Regex("^[\\u4E00-\\u9FA5A-Za-z0-9\\s,.，。、:：;；!！?？()（）-]*$")

    @JvmStatic
    fun isMobile(tel: String?): Boolean = tel != null && MOBILE.matches(tel.trim())

    @JvmStatic
    fun isPhone(tel: String?): Boolean = isMobile(tel)

    @JvmStatic
    fun isMobileNumber(tel: String?): Boolean = isMobile(tel)

    @JvmStatic
    fun isPhoneNumber(tel: String?): Boolean = isMobile(tel)

    @JvmStatic
    fun isEmail(email: String?): Boolean = email != null && EMAIL.matches(email.trim())

    @JvmStatic
    fun isPassword(pwd: String?): Boolean = pwd != null && PASSWORD.matches(pwd)

    @JvmStatic
    fun isValidPassword(pwd: String?): Boolean = isPassword(pwd)

    /** True when the text holds no special characters. */
    @JvmStatic
    fun helloRegex(text: String?): Boolean = text == null || PLAIN_TEXT.matches(text)
}
