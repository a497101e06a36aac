package com.lanlador.myriadcampuses.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting and parsing with the app's patterns. Reachable as DateUtils.x and as
 * DateUtils.instance.x.
 */
object DateUtils {

    private const val DEFAULT = "yyyy-MM-dd HH:mm:ss"
    private const val DATE = "yyyy-MM-dd"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm"
    private const val TIME = "HH:mm:ss"
    private const val YEAR_MONTH = "yyyy-MM"

    @JvmStatic
    val instance: DateUtils
        get() = this

    @get:JvmName("defaultPatternValue")
    val defaultPattern: String = DEFAULT

    @get:JvmName("defaultFormatValue")
    val defaultFormat: String = DATE

    @get:JvmName("dateFormatValue")
    val dateFormat: String = DATE

    /** Today as yyyy-MM-dd. */
    @get:JvmName("currentDateValue")
    val currentDate: String
        get() = todayDate()

    @JvmStatic
    fun getDefaultPattern(): String = DEFAULT

    @JvmStatic
    fun defaultPattern(): String = DEFAULT

    @JvmStatic
    fun defaultFormat(): String = DEFAULT

    @JvmStatic
    fun getDateFormat(): String = DATE

    @JvmStatic
    fun dateFormat(): String = DATE

    @JvmStatic
    fun dateTimeFormat(): String = DATE_TIME

    @JvmStatic
    fun timePattern(): String = TIME

    @JvmStatic
    fun datePattern(): String = DATE

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The current time in milliseconds. */
    @JvmStatic
    fun currentDate(): Long = now()

    @JvmStatic
    fun todayDate(): String = formatMillis(now(), DATE)

    @JvmStatic
    fun format(millis: Long): String = formatMillis(millis, DEFAULT)

    @JvmStatic
    fun formatYearMonth(millis: Long): String = formatMillis(millis, YEAR_MONTH)

    @JvmStatic
    @JvmOverloads
    fun formatMillis(millis: Long, pattern: String = DEFAULT): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * time may be epoch milliseconds (a number or a numeric string) or an already formatted date,
     * which is returned as it is. Null gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun formatTime(time: Any?, pattern: String = DEFAULT): String {
        val millis = when (time) {
            null -> return ""
            is Number -> time.toLong()
            else -> time.toString().toLongOrNull() ?: return time.toString()
        }
        return formatMillis(millis, pattern)
    }

    @JvmStatic
    @JvmOverloads
    fun formatDate(time: Any?, pattern: String = DEFAULT): String = formatTime(time, pattern)

    /** Milliseconds of the date text, or null when it does not match the pattern. */
    @JvmStatic
    @JvmOverloads
    fun parseDate(date: String, pattern: String = DATE): Long? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time
    } catch (e: ParseException) {
        null
    }

    /**
     * (end - start) / unit, both dates read with the pattern; 0 when either cannot be read.
     */
    @JvmStatic
    fun compareDates(start: String, end: String, pattern: String, unit: Long): Long {
        val s = parseDate(start, pattern) ?: return 0L
        val e = parseDate(end, pattern) ?: return 0L
        return (e - s) / unit
    }
}
