package com.valvolia.base_utils.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与解析: the patterns the pages use and the conversions between text, Date and millis.
 */
class DateUtils {

    companion object {
        @JvmField
        val dateFormat = "yyyy-MM-dd"

        @JvmField
        val dateTimeMinuteFormat = "yyyy-MM-dd HH:mm"

        @JvmField
        val dateTimeSecondFormat = "yyyy-MM-dd HH:mm:ss"

        @JvmField
        val timeSecondFormat = "HH:mm:ss"

        @JvmField
        val instance = this

        @JvmStatic
        fun getDateFormat() = dateFormat

        @JvmStatic
        fun getDateTimeMinuteFormat() = dateTimeMinuteFormat

        @JvmStatic
        fun getDateTimeSecondFormat() = dateTimeSecondFormat

        @JvmStatic
        fun getTimeSecondFormat() = timeSecondFormat

        @JvmStatic
        fun getTimeMinuteFormat() = "HH:mm"

        @JvmStatic
        fun getSlashDateFormat() = "yyyy/MM/dd"

        @JvmStatic
        fun getSlashDateTimeMinuteFormat() = "yyyy/MM/dd HH:mm"

        @JvmStatic
        fun getDotDateFormat() = "yyyy.MM.dd"

        @JvmStatic
        fun getChineseDateFormat() = "yyyy年MM月dd日"

        @JvmStatic
        fun getCurrentMillis(): Long = System.currentTimeMillis()

        /** 当前时间按该格式 */
        @JvmStatic
        fun formatCurrentTime(pattern: String): String = formatMillis(getCurrentMillis(), pattern)

        /** 今天, yyyy-MM-dd */
        @JvmStatic
        fun getCurrentDateString(): String = formatCurrentTime(dateFormat)

        @JvmStatic
        @JvmOverloads
        fun formatMillis(millis: Long, pattern: String = dateFormat): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

        @JvmStatic
        @JvmOverloads
        fun formatDate(date: Date, pattern: String = dateFormat): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        /** 文本转日期; 格式不符时为 null */
        @JvmStatic
        @JvmOverloads
        fun parseDate(text: String, pattern: String = dateFormat): Date? =
            try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
            } catch (e: java.text.ParseException) {
                null
            }

        /** 文本转毫秒; 格式不符时为 0 */
        @JvmStatic
        @JvmOverloads
        fun parseMillis(text: String, pattern: String = dateFormat): Long = parseDate(text, pattern)?.time ?: 0L
    }
}
