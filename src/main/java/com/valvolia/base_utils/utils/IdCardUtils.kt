package com.valvolia.base_utils.utils

/**
 * 身份证、手机号、电话号码、姓名的格式校验
 */
object IdCardUtils {

    private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val CHECK_CODES = "10X98765432"

    /** 18 位身份证: 17 digits + check digit (0-9 or X), a real birth date, and a matching check digit. */
    @JvmStatic
    fun isValidIdCard18(card: String?): Boolean {
        if (card == null || !Regex("^\\d{17}[\\dXx]$").matches(card)) return false
        if (!isDate(card.substring(6, 14))) return false
        var sum = 0
        for (i in 0 until 17) sum += (card[i] - '0') * WEIGHTS[i]
        return CHECK_CODES[sum % 11] == card[17].uppercaseChar()
    }

    /** 15 位身份证: 15 digits with a real birth date (yyMMdd, 19xx). */
    @JvmStatic
    fun isValidIdCard15(card: String?): Boolean {
        if (card == null || !Regex("^\\d{15}$").matches(card)) return false
        return isDate("19" + card.substring(6, 12))
    }

    @JvmStatic
    fun isIdCard18(card: String?): Boolean = isValidIdCard18(card)

    @JvmStatic
    fun isIdCard15(card: String?): Boolean = isValidIdCard15(card)

    /** 手机号: 11 digits starting with 1[3-9]. */
    @JvmStatic
    fun isMobileNumber(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    @JvmStatic
    fun isMobile(phone: String?): Boolean = isMobileNumber(phone)

    /** 固定电话: optional area code (0 + 2-3 digits, optional '-') and a 7-8 digit number. */
    @JvmStatic
    fun isTelNumber(tel: String?): Boolean = tel != null && Regex("^(0\\d{2,3}-?)?\\d{7,8}$").matches(tel)

    /** 手机号或固定电话 */
    @JvmStatic
    fun isPhoneNumber(phone: String?): Boolean = isMobileNumber(phone) || isTelNumber(phone)

    /** 姓名: 2-20 Chinese characters (a middle dot allowed) or 2-30 letters and spaces. */
    @JvmStatic
    fun isValidName(name: String?): Boolean =
        name != null && (Regex("^[\\u4e00-\\u9fa5·]{2,20}$").matches(name) || Regex("^[A-Za-z][A-Za-z ]{1,29}$").matches(name))

    private fun isDate(yyyyMMdd: String): Boolean {
        val f = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.getDefault())
        f.isLenient = false
        return try {
            f.parse(yyyyMMdd) != null
        } catch (e: java.text.ParseException) {
            false
        }
    }
}
