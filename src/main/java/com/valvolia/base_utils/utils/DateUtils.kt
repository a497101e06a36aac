/*
 * Holds the date patterns as constants and getters, plus helpers that convert between text, Date
 * and epoch millis. Every format and parse builds a new SimpleDateFormat in the default locale and
 * time zone, so no formatter is shared between threads. Parse failures become null or 0 rather
 * than exceptions. The calendar arithmetic and the Chinese weekday lookup build on parseDate and
 * getDayOfWeek.
 */
package com.valvolia.base_utils.utils

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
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

        /**
         * This is the companion itself, so Java can call DateUtils.instance.formatMillis(...) as
         * well as the static form.
         */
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
        fun getMonthFormat() = "yyyy-MM"

        @JvmStatic
        fun getMonthTextFormat() = "yyyy年MM月"

        @JvmStatic
        fun getCurrentMillis(): Long = System.currentTimeMillis()

        /** 当前时间按该格式 */
        @JvmStatic
        fun formatCurrentTime(pattern: String): String = formatMillis(getCurrentMillis(), pattern)

        /** 今天, yyyy-MM-dd */
        @JvmStatic
        fun getCurrentDateString(): String = formatCurrentTime(dateFormat)

        /**
         * The default pattern is yyyy-MM-dd, and millis are read in the device's time zone.
         */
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
                // parse reads from the start and ignores trailing text, so a date-time string
                // still parses against yyyy-MM-dd. The default lenient mode rolls out-of-range
                // fields over instead of failing.
                SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
            } catch (e: java.text.ParseException) {
                null
            }

        /** 文本转毫秒; 格式不符时为 0 */
        @JvmStatic
        @JvmOverloads
        fun parseMillis(text: String, pattern: String = dateFormat): Long = parseDate(text, pattern)?.time ?: 0L

        /** 现在 */
        @JvmStatic
        fun getCurrentDate(): Date = Date(getCurrentMillis())

        /** 该日期前后若干天 (negative days go back), same time of day */
        @JvmStatic
        fun addDays(date: Date, days: Int): Date {
            // Calendar carries across month and year ends: adding 3 days to the 30th of a 31-day
            // month gives the 2nd of the next month.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_MONTH, days)
            return calendar.time
        }

        /** 星期几, as Calendar counts it: Sunday 1, Monday 2 ... Saturday 7 */
        @JvmStatic
        fun getDayOfWeek(date: Date): Int {
            val calendar = Calendar.getInstance()
            calendar.time = date
            return calendar.get(Calendar.DAY_OF_WEEK)
        }

        /** 今天起第几天的中文日期, e.g. "09月10日" */
        @JvmStatic
        fun getChineseDateAtOffset(days: Int): String = formatDate(addDays(getCurrentDate(), days), "MM月dd日")

        /** 该日期 (text starting yyyy-MM-dd) 是星期几, e.g. "星期三"; "" when it cannot be read */
        @JvmStatic
        fun getWeekdayFromString(text: String?): String {
            // A null or unreadable text returns an empty string before any lookup.
            val date = parseDate(text ?: return "") ?: return ""
            // DAY_OF_WEEK runs from 1 to 7, so subtracting one indexes WEEKDAYS: a Wednesday gives
            // 4, index 3, 星期三.
            return WEEKDAYS[getDayOfWeek(date) - 1]
        }

        /** 相对时间: "刚刚", "5分钟前", "今天 09:30", "昨天 09:30", else the date; text read with pattern */
        @JvmStatic
        fun formatRelativeTimeString(text: String?, pattern: String): String =
            if (text.isNullOrEmpty()) "" else TimeUtils.getFriendlyTimeSpanByNow(text, SimpleDateFormat(pattern, Locale.getDefault()))

        /**
         * Ordered from Sunday to match Calendar's numbering.
         */
        private val WEEKDAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    }
}
