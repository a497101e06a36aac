package com.valvolia.base_utils.view;

import android.app.Activity;

import com.valvolia.base_utils.utils.DateUtils;

import java.util.Calendar;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * 周选择器: a year/month/day picker that answers with the week of the picked day (Monday to Sunday),
 * its first and last day given as whole dates (yyyy/MM/dd), which may lie in another month or year.
 */
public class WeekTimePicker extends DateTimePicker {

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String weekStart, String weekend);
    }

    private OnYearMonthDayTimePickListener weekListener;

    public WeekTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity, dateMode, timeMode);
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.weekListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (weekListener == null) return;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(selectedYear, selectedMonth - 1, selectedDay);
        // Calendar counts Sunday as 1: Monday is 0 days back, Sunday 6.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String weekStart = DateUtils.formatDate(day.getTime(), DateUtils.getSlashDateFormat());
        day.add(Calendar.DAY_OF_MONTH, 6);
        weekListener.onDateTimePicked(String.valueOf(selectedYear), twoDigits(selectedMonth),
                twoDigits(selectedDay), weekStart, DateUtils.formatDate(day.getTime(), DateUtils.getSlashDateFormat()));
    }
}
