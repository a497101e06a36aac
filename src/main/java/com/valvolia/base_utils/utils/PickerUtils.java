/*
 * Shows wheel pickers from the cn.qqtheme picker library for addresses, dates, date-times and
 * single options. Date, date-time and option pickers get their window width from ScreenUtils and
 * are styled by applyPickerStyle with a caller-chosen color resource. Each gets a range and a
 * selection taken from Calendar or from a date string, and is wired to a caller callback. Date and
 * option pickers dismiss themselves after a pick, while the date-time pickers pass the library
 * listener through unchanged. createOptionPicker returns its picker unshown; the other methods
 * show theirs or, for addresses, start a task.
 */
package com.valvolia.base_utils.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.WheelPicker;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.Calendar;
import java.util.List;

public class PickerUtils {

    private PickerUtils() {
    }

    /**
     * 地址选择器带值
     *
     * @param act
     * @param title       标题
     * @param color       颜色
     * @param addressJson 地址数据 (the area tree, as AddressPickTask reads it)
     * @param listener    回调
     */
    public static void showAddressPicker(final Activity act, String title, int color, String addressJson, final cn.qqtheme.framework.picker.AddressPicker.OnAddressPickListener listener) {
        // The address data string, color and title go straight to AddressPickTask, which reports
        // back through the Callback set below.
        final AddressPickTask picker = new AddressPickTask(act, addressJson, color, title);
        // Both flags are false, so neither the province column nor the county column is hidden.
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        picker.setCallback(new AddressPickTask.Callback() {
            // On failure a message is shown through BaseActivity, so act must be a BaseActivity or
            // the cast throws ClassCastException.
            @Override
            public void onAddressInitFailed() {
                ((BaseActivity) act).showMsg("数据初始化失败!");
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // listener must be non-null; the picked province, city and county are passed
                // through unchanged.
                listener.onAddressPicked(province, city, county);
            }
        });
        // Starts the task with these two fixed names as its arguments; caller input does not
        // change them.
        picker.execute("四川", "成都");
    }


    /**
     * 日期选择器
     *
     * @param act      界面
     * @param color    颜色
     * @param listener 监听
     */
    public static void showDatePicker(final Activity act, int color, final SimpleDateCallback listener) {
        final DatePicker picker = new DatePicker(act, 0);
        // Sets the dialog width by editing its window attributes before show is called.
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        applyPickerStyle(act, "", color, picker);
        // The range starts at the fixed year 1940, month 1, day 1.
        picker.setRangeStart(1940, 1, 1);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        // Calendar.MONTH counts from 0 while the picker takes months 1 to 12, hence the +1; for
        // example, Calendar.MONTH 2 becomes month 3. The range ends today, so no later date can be
        // chosen here.
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The cast selects the year-month-day listener type for the lambda; the picker closes
        // after the caller has been told of the pick.
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            listener.onDateSelected(year, month, day);
            picker.dismiss();
        });
        picker.show();
    }

    /**
     * 日期选择器带值
     *
     * @param act       界面
     * @param dateValue 默认日期
     * @param color     颜色
     * @param listener  监听
     * @param title
     */
    public static void showDatePickerWithValue(final Activity act, String dateValue, int color, final SimpleDateCallback listener, String... title) {
        final DatePicker picker = new DatePicker(act, 0);

        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setRangeStart(1940, 1, 1);
        applyPickerStyle(act, title != null && title.length > 0 ? title[0] : "", color, picker);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        // Unlike showDatePicker, the range runs to December 31 of next year, so future dates up to
        // then can be selected.
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);
        // When UiUtils.isEmpty2 accepts dateValue, the picker opens on today.
        if (UiUtils.isEmpty2(dateValue)) {
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] dates = null;
            // "-" is checked before "."; a value shaped like yyyy-MM-dd splits into three parts,
            // and Integer.parseInt turns "05" into 5.
            if (dateValue.contains("-")) {
                dates = dateValue.split("-");
            } else if (dateValue.contains(".")) {
                dates = dateValue.split("\\.");
            }
            // With fewer than three parts, or with neither separator present, no selection is set
            // here; non-numeric parts make parseInt throw NumberFormatException.
            if (dates != null && dates.length >= 3) {
                picker.setSelectedItem(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
            }
        }
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            listener.onDateSelected(year, month, day);
            picker.dismiss();
        });
        picker.show();
    }

    /**
     * 日期选择带dismiss
     *
     * @param act       界面
     * @param dateValue 日期
     * @param color     颜色
     * @param listener  回调
     * @param title
     */
    public static void showDatePickerWithDismiss(final Activity act, String dateValue, int color, final DateCallback listener, String... title) {
        // Same setup as showDatePickerWithValue, but the callback is a DateCallback that is also
        // told when the dialog closes.
        final DatePicker picker = new DatePicker(act, 0);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setRangeStart(1940, 1, 1);
        applyPickerStyle(act, title != null && title.length > 0 ? title[0] : "", color, picker);
        picker.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);
        if (UiUtils.isEmpty2(dateValue)) {
            picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] dates = null;
            if (dateValue.contains("-")) {
                dates = dateValue.split("-");
            } else if (dateValue.contains(".")) {
                dates = dateValue.split("\\.");
            }
            if (dates != null && dates.length >= 3) {
                picker.setSelectedItem(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
            }
        }
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            listener.onDateSelected(year, month, day);
            picker.dismiss();
        });
        // onDismiss is reported through the picker's dismiss listener, separately from
        // onDateSelected.
        picker.setOnDismissListener(v -> listener.onDismiss());

        picker.show();
    }

    /**
     * 日期时间选择器
     *
     * @param act      界面
     * @param color    颜色
     * @param listener 监听
     */
    public static void showDateTimePicker(final Activity act, int color, final DateTimePicker.OnYearMonthDayTimePickListener listener, String... title) {
        final DateTimePicker picker = new DateTimePicker(act, 0, 3);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        applyPickerStyle(act, title != null && title.length > 0 ? title[0] : "", color, picker);
        // Dates run from 1940 to the end of next year. The initial selection is the current date
        // and time, with HOUR_OF_DAY in the range 0 to 23.
        picker.setDateRangeStart(1940, 1, 1);
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day), CommonUtilsKt.getStringRes(R.string.str_hour), CommonUtilsKt.getStringRes(R.string.str_minute));
        // The caller's listener is set directly, so it receives the library's own callback
        // arguments.
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }

    /**
     * 日期时间选择器带值
     *
     * @param act      界面
     * @param color    颜色
     * @param listener 监听
     */
    public static void showDateTimePickerWithValue(final Activity act, String dateTimeValue, int color, final DateTimePicker.OnYearMonthDayTimePickListener listener) {
        final DateTimePicker picker = new DateTimePicker(act, 0, 3);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        String[] dates = null;
        // dateTimeValue must be non-null because contains is called on it. Separators are tried in
        // the order "-", ".", "/", and the first one present decides the split.
        if (dateTimeValue.contains("-")) {
            dates = dateTimeValue.split("-");
        } else if (dateTimeValue.contains(".")) {
            dates = dateTimeValue.split("\\.");
        } else if (dateTimeValue.contains("/")) {
            dates = dateTimeValue.split("/");
        }
        if (dates != null && dates.length >= 3) {
            // The given date becomes the start of the selectable range, not the selection. The day
            // part is trimmed and cut at whitespace, so yyyy-MM-dd HH:mm yields only the day
            // digits. Without three parts, the range starts today.
            picker.setDateRangeStart(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2].trim().split("\\s+")[0]));
        } else {
            picker.setDateRangeStart(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }
        picker.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);
        applyPickerStyle(act, "", color, picker);
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day), CommonUtilsKt.getStringRes(R.string.str_hour), CommonUtilsKt.getStringRes(R.string.str_minute));
        // The initial selection is always the current date and time, whatever dateTimeValue holds.
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }

    /**
     * 初始化option数据
     *
     * @param list 数据
     */
    public static OptionPicker createOptionPicker(final Activity act, int color, List<String> list, final OptionCallback listener, String... title) {
        // An empty list returns null and builds nothing, and a null list throws
        // NullPointerException. Otherwise the picker is returned unshown, so the caller must call
        // show.
        if (list.isEmpty()) {
            return null;
        }
        final OptionPicker picker = new OptionPicker(act, list);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        // Index 1 is preselected, as in the other option pickers.
        picker.setSelectedIndex(1);
        applyPickerStyle(act, title != null && title.length > 0 ? title[0] : "", color, picker);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                listener.onOptionSelected(index, item);
                // The picker closes after the caller has been told of the choice.
                picker.dismiss();
            }
        });
        return picker;
    }

    /**
     * 展示
     *
     * @param act      界面
     * @param list     数据
     * @param listener 回调
     */
    public static void showOptionList(final Activity act, int color, List<String> list, final OptionCallback listener) {
        // There is no empty-list check here, unlike createOptionPicker and
        // showOptionListWithTitle, and the title is always empty.
        final OptionPicker picker = new OptionPicker(act, list);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        applyPickerStyle(act, "", color, picker);
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                listener.onOptionSelected(index, item);
                picker.dismiss();
            }
        });

        picker.show();
    }

    /**
     * 带标题的选项选择器，数据为空时不展示
     *
     * @param act
     * @param title
     * @param list
     * @param listener
     */
    public static void showOptionListWithTitle(final Activity act, final String title, int color, final List<String> list, final OptionCallback listener) {
        // An empty list shows nothing, and the callback is never called.
        if (list.isEmpty()) {
            return;
        }
        final OptionPicker picker = new OptionPicker(act, list);
        picker.getWindow().getAttributes().width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setSelectedIndex(1);
        applyPickerStyle(act, title, color, picker);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                listener.onOptionSelected(index, item);
                picker.dismiss();
            }
        });
        picker.show();
    }


    /**
     * 通用选择器样式
     *
     * @param act    界面
     * @param title  标题
     * @param color  颜色
     * @param picker 选择器
     */
    private static void applyPickerStyle(final Activity act, String title, int color, WheelPicker picker) {
        picker.setOffset(2);// 偏移量
        picker.setTextSize(16);
        picker.setHalfScreen(true);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTitleText(title);
        picker.setTitleTextSize(16);
        // Title, cancel text and divider use fixed color resources, whatever the color argument
        // is.
        picker.setTitleTextColor(ContextCompat.getColor(act, R.color.color33));
        picker.setCancelTextColor(ContextCompat.getColor(act, R.color.color99));
        // color is resolved here as a resource id, so callers pass an R.color value; a raw color
        // int would throw Resources.NotFoundException. It tints the submit text, items, top line
        // and labels.
        picker.setSubmitTextColor(ContextCompat.getColor(act, color));
        picker.setTextColor(ContextCompat.getColor(act, color));
        picker.setTopLineColor(ContextCompat.getColor(act, color));
        picker.setLabelTextColor(ContextCompat.getColor(act, color));
        picker.setDividerColor(ContextCompat.getColor(act, R.color.colordd));
    }

    /**
     * 日期选择器监听
     */
    public static abstract class SimpleDateCallback {
        /**
         * year, month and day arrive as strings, as the library's listener supplies them.
         */
        protected abstract void onDateSelected(String year, String month, String day);
    }

    /**
     * 日期选择器监听
     */
    public interface DateCallback {
        void onDateSelected(String year, String month, String day);

        /**
         * Called when the date picker closes, separately from onDateSelected.
         */
        void onDismiss();
    }


    /**
     * 数据选择结果
     */
    public static abstract class OptionCallback {
        /**
         * position is the picked index, and data is the matching item text from the list.
         */
        public abstract void onOptionSelected(int position, String data);
    }
}
