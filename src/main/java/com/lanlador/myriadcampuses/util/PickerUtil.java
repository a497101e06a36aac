/*
 * Opens option and date pickers from a third-party picker library. Each one is built fresh per
 * call, widened to the screen width, shown half-screen and coloured with the primary colour. Date
 * strings in year-month-day form are split on "-" or "." to set the range or the preselected
 * value. Three of the methods pass the picked value to an abstract callback class and then dismiss
 * the dialog. The year-month picker hands the caller's listener straight to the library. The
 * lazily created instance holds no state, because all work is done in static methods.
 */
package com.lanlador.myriadcampuses.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.lanlador.myriadcampuses.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.valvolia.base_utils.utils.CommonUtilsKt;

import java.util.Calendar;
import java.util.List;

public class PickerUtil {

    private static PickerUtil pickerUtil;

    private PickerUtil() {
    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static PickerUtil getInstance() {
        if (null == pickerUtil) {
            pickerUtil = new PickerUtil();
        }
        return pickerUtil;
    }

    public static void choiceItem(Activity activity, List<String> data, BaseOnOptionPickListener back) {
        OptionPicker picker = new OptionPicker(activity, data);
        // Sets the width field on the dialog window's attributes object before show is called.
        WindowManager.LayoutParams layoutParams = picker.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        picker.setOffset(2);
        // Starts with index 1 selected, which is the second item, not the first.
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setHalfScreen(true);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The index and item text reach the caller before the dialog is closed.
                back.onOptionPicker(index, item);
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Day picker ranging from 1940-01-01 to 31 December of next year. A birthday such as
     * "1995-07-21" or "1995.07.21" preselects that day, and an empty one preselects today.
     */
    public static void choiceDate(Activity activity, String birthday, BaseDatePickerBack back) {
        DatePicker picker = new DatePicker(activity, 0);
        WindowManager.LayoutParams layoutParams = picker.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        picker.setOffset(2);
        picker.setRangeStart(1940, 1, 1);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setHalfScreen(true);
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);
        if (ExtensionsKt.isEmpty(birthday)) {
            // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month the picker
            // expects. For a March date MONTH is 2, which gives 3.
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] s = null;
            // The dot is escaped because split takes a regex. A string containing both separators
            // is split on "-" only. For "1995.07.21" the result is ["1995","07","21"], and
            // parseInt turns "07" into 7.
            if (birthday.contains("-")) {
                s = birthday.split("-");
            } else if (birthday.contains(".")) {
                s = birthday.split("\\.");
            }
            // With fewer than three parts the selection is left unset. A non-numeric part makes
            // parseInt throw NumberFormatException.
            if (s != null && s.length >= 3) {
                picker.setSelectedItem(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
            }
        }
        // The cast chooses the three-field listener type for the lambda. The caller receives year,
        // month and day as strings.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker.dismiss();
        });

        picker.show();
    }

    /**
     * Variant without a preset: the range ends today and today is selected, so no future date can
     * be picked.
     */
    public static void choiceDate(Activity activity, BaseDatePickerBack back) {
        DatePicker picker = new DatePicker(activity, 0);
        WindowManager.LayoutParams layoutParams = picker.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        picker.setOffset(2);
        picker.setRangeStart(1940, 1, 1);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setHalfScreen(true);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker.dismiss();
        });

        picker.show();
    }

    /**
     * startDate sets the earliest allowed day and endDate the preselected day, while the latest
     * allowed day is always today. For example, startDate "2020-03-01" with an empty endDate
     * allows 2020-03-01 through today, with today selected.
     */
    public static void choiceDate(Activity activity, String endDate, String startDate, BaseDatePickerBack back) {
        DatePicker picker = new DatePicker(activity, 0);
        WindowManager.LayoutParams layoutParams = picker.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        picker.setOffset(2);
        if (ExtensionsKt.isEmpty(startDate)) {
            picker.setRangeStart(1940, 1, 1);
        } else {
            String[] s = null;
            if (startDate.contains("-")) {
                s = startDate.split("-");
            } else if (startDate.contains(".")) {
                s = startDate.split("\\.");
            }
            // If startDate does not split into three parts, no range start is set here and the
            // library's own default applies.
            if (s != null && s.length >= 3) {
                picker.setRangeStart(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
            }
        }
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLineSpaceMultiplier(3.0f);
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // A preselected endDate later than today falls outside the range that ends today.
        if (ExtensionsKt.isEmpty(endDate)) {
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] s = null;
            if (endDate.contains("-")) {
                s = endDate.split("-");
            } else if (endDate.contains(".")) {
                s = endDate.split("\\.");
            }
            if (s != null && s.length >= 3) {
                picker.setSelectedItem(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
            }
        }
        picker.setHalfScreen(true);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker.dismiss();
        });

        picker.show();
    }

    /**
     * 选择年月
     */
    public static void choiceDateYM(Activity activity, String yearMonth, DatePicker.OnYearMonthPickListener back) {
        // Mode 1 shows only the year and month wheels.
        DatePicker picker = new DatePicker(activity, 1);
        WindowManager.LayoutParams layoutParams = picker.getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        picker.setOffset(2);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setRangeStart(1940, 1, 1);
        // The range ends at the 30th of December next year, and only its year and month matter in
        // this mode.
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 30);
        if (ExtensionsKt.isEmpty(yearMonth)) {
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        } else {
            String[] s = null;
            if (yearMonth.contains("-")) {
                s = yearMonth.split("-");
            } else if (yearMonth.contains(".")) {
                s = yearMonth.split("\\.");
            }
            // At least two parts are required, so "2020-05" selects May 2020, and so does
            // "2020-05-01".
            if (s != null && s.length >= 2) {
                picker.setSelectedItem(Integer.parseInt(s[0]), Integer.parseInt(s[1]));
            }
        }
        picker.setHalfScreen(true);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setTopLineColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setLabelTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // The caller's listener goes straight to the library without being wrapped, so this method
        // adds no dismiss call like the other pickers.
        picker.setOnDatePickListener(back);
        picker.show();
    }

    /**
     * Callback for the option picker; receives the chosen index and its text.
     */
    public abstract static class BaseOnOptionPickListener {
        public abstract void onOptionPicker(int index, String item);
    }

    /**
     * The method is protected, so callers outside this package must subclass to implement it.
     * PickerUtil can still invoke it because it is the enclosing class.
     */
    public abstract static class BaseDatePickerBack {
        protected abstract void birthdayBack(String year, String month, String day);
    }

    public abstract static class BasePickerBack {
        protected abstract void itemBack(String item);
    }
}
