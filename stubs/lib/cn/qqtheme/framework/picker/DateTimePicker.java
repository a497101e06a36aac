// Stand-in for AndroidPicker 1.5.x DateTimePicker (not served): year/month[/day] wheels and hour/minute
// wheels, limited to the date range and time range; the month and day wheels follow the year and month
// chosen. Submit gives the values as strings (month, day, hour, minute with two digits).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends WheelPicker {

    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int HOUR_24 = 3;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final int dateMode;
    protected final int timeMode;

    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    protected int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;

    private String yearLabel = "年", monthLabel = "月", dayLabel = "日", hourLabel = "时", minuteLabel = "分";

    private OnDateTimePickListener onDateTimePickListener;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private int monthFrom, dayFrom, minuteFrom;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 20;
        endYear = now.get(Calendar.YEAR) + 20;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel, String hourLabel, String minuteLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newWheelRow();
        if (dateMode != NONE) {
            clampDate();
            yearWheel = addWheel(row, yearLabel);
            monthWheel = addWheel(row, monthLabel);
            if (dateMode == YEAR_MONTH_DAY) dayWheel = addWheel(row, dayLabel);
            List<String> years = new ArrayList<>();
            for (int y = startYear; y <= endYear; y++) years.add(String.valueOf(y));
            setWheelItems(yearWheel, years, selectedYear - startYear);
            refreshMonthWheel();
            yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedYear = startYear + newVal;
                    refreshMonthWheel();
                }
            });
            monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedMonth = monthFrom + newVal;
                    refreshDayWheel();
                }
            });
            if (dayWheel != null) {
                dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        selectedDay = dayFrom + newVal;
                    }
                });
            }
        }
        if (timeMode != NONE) {
            selectedHour = Math.max(startHour, Math.min(endHour, selectedHour));
            hourWheel = addWheel(row, hourLabel);
            minuteWheel = addWheel(row, minuteLabel);
            setWheelItems(hourWheel, numbers(startHour, endHour), selectedHour - startHour);
            refreshMinuteWheel();
            hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedHour = startHour + newVal;
                    refreshMinuteWheel();
                }
            });
            minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedMinute = minuteFrom + newVal;
                }
            });
        }
        return row;
    }

    /** Moves the selected date into the range. */
    private void clampDate() {
        boolean withDay = dateMode == YEAR_MONTH_DAY;
        long start = key(startYear, startMonth, withDay ? startDay : 1);
        long end = key(endYear, endMonth, withDay ? endDay : 1);
        long selected = key(selectedYear, selectedMonth, withDay ? selectedDay : 1);
        if (selected < start) {
            selectedYear = startYear;
            selectedMonth = startMonth;
            selectedDay = startDay;
        } else if (selected > end) {
            selectedYear = endYear;
            selectedMonth = endMonth;
            selectedDay = endDay;
        }
    }

    private static long key(int y, int m, int d) {
        return y * 10000L + m * 100L + d;
    }

    private void refreshMonthWheel() {
        monthFrom = selectedYear == startYear ? startMonth : 1;
        int to = selectedYear == endYear ? endMonth : 12;
        selectedMonth = Math.max(monthFrom, Math.min(to, selectedMonth));
        setWheelItems(monthWheel, numbers(monthFrom, to), selectedMonth - monthFrom);
        refreshDayWheel();
    }

    private void refreshDayWheel() {
        if (dayWheel == null) return;
        dayFrom = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(selectedYear, selectedMonth - 1, 1);
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) to = Math.min(to, endDay);
        dayFrom = Math.min(dayFrom, to);
        selectedDay = Math.max(dayFrom, Math.min(to, selectedDay));
        setWheelItems(dayWheel, numbers(dayFrom, to), selectedDay - dayFrom);
    }

    private void refreshMinuteWheel() {
        minuteFrom = selectedHour == startHour ? startMinute : 0;
        int to = selectedHour == endHour ? endMinute : 59;
        selectedMinute = Math.max(minuteFrom, Math.min(to, selectedMinute));
        setWheelItems(minuteWheel, numbers(minuteFrom, to), selectedMinute - minuteFrom);
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(twoDigits(i));
        return list;
    }

    protected static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(
                    String.valueOf(selectedYear), twoDigits(selectedMonth), twoDigits(selectedDay),
                    twoDigits(selectedHour), twoDigits(selectedMinute));
        }
    }
}
