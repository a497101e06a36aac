package com.lanlador.myriadcampuses.util

import android.app.Activity
import cn.qqtheme.framework.picker.DatePicker

/**
 * The pickers of the bill, ticket and request screens, drawn by util.PickerUtil.
 */
object PickerUtils {

    /** Date callback; either form may be overridden. */
    abstract class DatePickedCallback {
        open fun onDatePicked(year: String?, month: String?, day: String?) {}
        open fun onPicked(year: String?, month: String?, day: String?) {}

        internal fun picked(year: String?, month: String?, day: String?) {
            onDatePicked(year, month, day)
            onPicked(year, month, day)
        }
    }

    interface ItemSelectListener {
        fun onItemSelected(position: Int, item: String?)
    }

    private fun dateBack(callback: DatePickedCallback) = object : PickerUtil.BaseDatePickerBack() {
        override fun birthdayBack(year: String?, month: String?, day: String?) {
            callback.picked(year, month, day)
        }
    }

    @JvmStatic
    fun showDatePicker(activity: Activity, callback: DatePickedCallback) {
        PickerUtil.choiceDate(activity, dateBack(callback))
    }

    @JvmStatic
    fun showDatePicker(activity: Activity, title: String?, callback: DatePickedCallback) =
        showDatePicker(activity, callback)

    @JvmStatic
    fun showDayPicker(activity: Activity, title: String?, callback: DatePickedCallback) =
        showDatePicker(activity, callback)

    /** A day on or after start (yyyy-MM-dd). */
    @JvmStatic
    fun showEndDatePicker(activity: Activity, title: String?, start: String?, callback: DatePickedCallback) {
        PickerUtil.choiceDate(activity, "", start ?: "", dateBack(callback))
    }

    @JvmStatic
    fun showMonthPicker(activity: Activity, date: String?, listener: DatePicker.OnYearMonthPickListener) {
        PickerUtil.choiceDateYM(activity, date ?: "", listener)
    }

    @JvmStatic
    fun showYearMonthPicker(activity: Activity, title: String?, listener: DatePicker.OnYearMonthPickListener) {
        PickerUtil.choiceDateYM(activity, "", listener)
    }

    @JvmStatic
    fun showItemPicker(activity: Activity, list: List<String>, listener: ItemSelectListener) {
        PickerUtil.choiceItem(activity, list, object : PickerUtil.BaseOnOptionPickListener() {
            override fun onOptionPicker(index: Int, item: String?) {
                listener.onItemSelected(index, item)
            }
        })
    }

    @JvmStatic
    fun showPicker(activity: Activity, list: List<String>?, listener: com.lanlador.myriadcampuses.util.ItemSelectListener) {
        PickerUtil.choiceItem(activity, list ?: emptyList(), object : PickerUtil.BaseOnOptionPickListener() {
            override fun onOptionPicker(index: Int, item: String?) {
                listener.onItemSelected(index, item)
            }
        })
    }
}
