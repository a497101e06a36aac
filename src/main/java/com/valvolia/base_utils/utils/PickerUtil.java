/*
 * Builds and shows wheel-style picker dialogs from the cn.qqtheme picker library: option lists, a
 * two-level linked list, an address picker, and date, year-month, time and date-time pickers. Most
 * public methods follow the same path: create the picker, set its window width to the screen
 * width, apply the shared styling in initPicker, set the range and initial selection, attach a
 * listener that forwards the choice to one of the nested callback types, then show the dialog.
 * Date strings are split on "-" or "." into year, month and day numbers. The only shared state is
 * the lazily created instance used by the one non-static method.
 */
package com.valvolia.base_utils.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.TimePicker;
import cn.qqtheme.framework.picker.WheelPicker;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.bean.DoubleLinkPickerBean;
import com.valvolia.base_utils.bean.SecondLinkPickerBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerUtil {
    /**
     * Created on the first getInstance call and reused afterwards. Only choiceItem(Activity,
     * String[], BasePickerBack) needs it; every other method is static.
     */
    private static PickerUtil pickerUtil = null;

    /**
     * Private, so instances come only through getInstance.
     */
    private PickerUtil() {
    }

    public static PickerUtil getInstance() {
        if (pickerUtil == null) {
            pickerUtil = new PickerUtil();
        }
        return pickerUtil;
    }

    /**
     * Shows a single-column picker over datas and hands the picked text to
     * basePickerBack.itemBack, then closes the dialog. Styling is set inline rather than through
     * initPicker, so no title or colour resources are applied.
     */
    public void choiceItem(Activity activity, String[] datas, BasePickerBack basePickerBack) {
        //校验数据是否为空
        String[] msgs = datas == null || datas.length == 0 ? new String[]{"获取数据失败"} : datas;
        final OptionPicker picker = new OptionPicker(activity, msgs);
        // Setting the window attribute width to the screen width makes the popup span the screen.
        // Every picker method here repeats this step before configuring the picker.
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setOffset(2);
        // Preselects the second entry (index 1), not the first.
        picker.setSelectedIndex(1);
        picker.setTextSize(16);
        picker.setHalfScreen(true);
        picker.setLineSpaceMultiplier(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                basePickerBack.itemBack(option);
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Runs AddressPickTask with the given province, black and str_done values. If initialisation
     * fails, a message is shown by casting activity to BaseActivity, so callers must pass a
     * BaseActivity or that cast throws. A successful pick is passed unchanged to callback.
     */
    public static void choiceAddress(Activity activity,
                                     String str_done,
                                     int black,
                                     String province, AddressPicker.OnAddressPickListener callback) {
        AddressPickTask task = new AddressPickTask(activity, province, black, str_done);
        task.setHideCounty(false);
        task.setHideProvince(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                ((BaseActivity) activity).showMsg("数据初始化失败!");
            }

            @Override
            public void onAddressPicked(Province provinceX, City city, County county) {
                callback.onAddressPicked(provinceX, city, county);
            }
        });
        task.execute("四川", "成都");
    }

    /**
     * Untitled option picker whose colours come from textColor. This must be a colour resource ID,
     * because initPicker resolves it with ContextCompat.getColor. Unlike the titled overloads, it
     * has no empty-list check.
     */
    public static void choiceItem(Activity activity, int textColor, List<String> lineDatas, BaseOnOptionPickListener basePickerBack) {
        final OptionPicker picker = new OptionPicker(activity, lineDatas);
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, "", textColor, picker);
        picker.setSelectedIndex(1);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                //参数同时为String类型和position类型
                basePickerBack.onOptionPicker(position, option);
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Shows a two-column linked picker. The first column lists each bean's item text, and the
     * second lists the item texts of the info list under the currently selected first bean. On
     * pick, the selected indices are read back from the picker and used to pass the first bean's
     * id, the second entry's id, and both texts to back.itemBack.
     */
    public static void onLinkagePicker(Activity activity, String title, int btTextColor, List<DoubleLinkPickerBean> doubleLinkPickerBeans, DoublePickerBack back) {
        // isOnlyTwo returns true and provideThirdData returns null, so only two columns are
        // produced.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @NonNull
            @Override
            public List<String> provideFirstData() {
                // The list is built in the same order as doubleLinkPickerBeans, so a column index
                // equals the bean index that onPicked later looks up.
                List<String> lists = new ArrayList<>();
                for (DoubleLinkPickerBean doubleLinkPickerBean : doubleLinkPickerBeans) {
                    lists.add(doubleLinkPickerBean.getItem());
                }
                return lists;
            }

            @NonNull
            @Override
            public List<String> provideSecondData(int firstIndex) {
                List<String> lists = new ArrayList<>();
                // Each first-level bean must have a non-null info list, since it is iterated
                // directly for whichever index the wheel reports.
                for (SecondLinkPickerBean secondLinkPickerBean : doubleLinkPickerBeans.get(firstIndex).getInfoList()) {
                    lists.add(secondLinkPickerBean.getItem());
                }
                return lists;
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };
        final LinkagePicker picker = new LinkagePicker<>(activity, provider);
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, title, btTextColor, picker);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        // Both wheels start at their first entries.
        picker.setSelectedIndex(0, 0);
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // Looking up by index rather than by the picked strings keeps the mapping right
                // when two items share the same text. For example, first index 1 and second index
                // 0 give beans[1].id and beans[1].infoList[0].id.
                int firstIndex = picker.getSelectedFirstIndex();
                int secondIndex = picker.getSelectedSecondIndex();
                back.itemBack(doubleLinkPickerBeans.get(firstIndex).getId(), doubleLinkPickerBeans.get(firstIndex).getInfoList().get(secondIndex).getId(), doubleLinkPickerBeans.get(firstIndex).getItem(), doubleLinkPickerBeans.get(firstIndex).getInfoList().get(secondIndex).getItem());
            }
        });
        picker.show();
    }

    /**
     * Titled option picker. With an empty list it returns without showing anything. Here the
     * selected index is set before initPicker runs, the reverse of the untitled overload.
     */
    public static void          choiceItem(Activity activity, String title, int btTextColor, List<String> lineDatas, BaseOnOptionPickListener basePickerBack) {
        if (lineDatas.isEmpty())
            return;
        final OptionPicker picker = new OptionPicker(activity, lineDatas);
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setSelectedIndex(1);
        initPicker(activity, title, btTextColor, picker);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                //参数同时为String类型和position类型
                basePickerBack.onOptionPicker(position, option);
                picker.dismiss();
            }
        });
        picker.show();
    }

    /**
     * Builds and configures an option picker but does not show it; the caller receives it and must
     * call show. It returns null when lineDatas is empty.
     */
    public static OptionPicker choiceItem(Activity activity, int btTextColor, List<String> lineDatas, BaseOnOptionPickListener basePickerBack, String... title) {
        if (lineDatas.isEmpty())
            return null;
        final OptionPicker picker = new OptionPicker(activity, lineDatas);
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        picker.setSelectedIndex(1);
        // Only the first varargs element is used as the title. Null or zero arguments give an
        // empty title, and any extra elements are ignored.
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                //参数同时为String类型和position类型
                basePickerBack.onOptionPicker(position, option);
                picker.dismiss();
            }
        });
        return picker;
    }

    /**
     * 初始化颜色
     *
     * @param btTextColor
     * @param picker
     */
    private static void initPicker(Activity activity, String title, int btTextColor, WheelPicker picker) {
        picker.setOffset(2);
        picker.setTextSize(16);
        picker.setHalfScreen(true);
        picker.setLineSpaceMultiplier(3);
        picker.setTitleText(title);
        picker.setTitleTextSize(16);
        picker.setTitleTextColor(ContextCompat.getColor(activity, R.color.color33));
        picker.setCancelTextColor(ContextCompat.getColor(activity, R.color.color99));
        picker.setSubmitTextColor(ContextCompat.getColor(activity, btTextColor));
        picker.setTextColor(ContextCompat.getColor(activity, btTextColor));
        picker.setTopLineColor(ContextCompat.getColor(activity, btTextColor));
        picker.setLabelTextColor(ContextCompat.getColor(activity, btTextColor));
        picker.setDividerColor(ContextCompat.getColor(activity, R.color.colordd));
    }

    /**
     * Date picker limited to 1 January 1940 through 31 December of next year. It preselects today
     * when dateLong is empty by UiUtils.isEmpty2, and otherwise preselects the parsed date. The
     * picked year, month and day go to back.birthdayBack before the dialog closes.
     */
    public static void choiceDate(Activity activity, String dateLong, int btTextColor, BaseDatePickerBack back, String... title) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        int minYear = 1940;
        picker1.setRangeStart(minYear, 1, 1);//最小值
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker1);
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        // Next year is the upper bound, so dates up to a year ahead can be picked.
        picker1.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);//最大值
        if (UiUtils.isEmpty2(dateLong)) {
            // Calendar.MONTH is zero-based, hence the +1. For example, Calendar.MONTH 4 becomes
            // month 5 (May).
            picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] str = null;
            // "2020-05-17" splits into ["2020","05","17"] and parses to 2020, 5, 17. Without
            // either separator, or with fewer than three parts, no selection is set. A non-numeric
            // part throws NumberFormatException.
            if (dateLong.contains("-")) {
                str = dateLong.split("-");
            } else if (dateLong.contains(".")) {
                // String.split takes a regular expression and an unescaped "." matches any
                // character, so the dot is escaped.
                str = dateLong.split("\\.");
            }
            if (str != null && str.length >= 3) {
                picker1.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
            }
        }
        picker1.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker1.dismiss();
        });
        picker1.show();
    }


    /**
     * Date picker whose lower and upper bounds both come from date strings. A bound that cannot be
     * split into three parts is simply not set. Both strings must be non-null because contains is
     * called on them directly. No initial selection is set.
     */
    public static void choiceDate(Activity activity, String startLong, String endLong, int btTextColor, BaseDatePickerBack back, String... title) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        {
            String[] str = null;
            if (startLong.contains("-")) {
                str = startLong.split("-");
            } else if (startLong.contains(".")) {
                str = startLong.split("\\.");
            }
            if (str != null && str.length >= 3) {
                picker1.setRangeStart(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));//最小值
            }
        }
        {
            String[] str = null;
            if (endLong.contains("-")) {
                str = endLong.split("-");
            } else if (endLong.contains(".")) {
                str = endLong.split("\\.");
            }
            if (str != null && str.length >= 3) {
                picker1.setRangeEnd(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));//最大值
            }
        }

        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker1);
        picker1.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker1.dismiss();
        });
        picker1.show();
    }

    /**
     * Same range and selection rules as the BaseDatePickerBack variant with dateLong. The pick
     * goes to back.dateBack, and back.dismissBack is attached to the picker's dismiss listener,
     * while the pick handler itself dismisses the picker.
     */
    public static void choiceDate(Activity activity, String dateLong, int btTextColor, DatePickerBack back, String... title) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        int minYear = 1940;
        picker1.setRangeStart(minYear, 1, 1);//最小值
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker1);
        picker1.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);//最大值
        if (UiUtils.isEmpty2(dateLong)) {
            picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] str = null;
            if (dateLong.contains("-")) {
                str = dateLong.split("-");
            } else if (dateLong.contains(".")) {
                str = dateLong.split("\\.");
            }
            if (str != null && str.length >= 3) {
                picker1.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
            }
        }
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker1.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.dateBack(year, month, day);
            picker1.dismiss();
        });
        picker1.setOnDismissListener(dialog -> back.dismissBack());
        picker1.show();
    }


    /**
     * Time picker preselected to the current hour (24-hour HOUR_OF_DAY) and minute. The caller's
     * listener is attached as-is, so any closing or further handling is up to it.
     */
    public static void choiceTime(Activity activity, int btTextColor, TimePicker.OnTimePickListener onTimePickListener, String... title) {
        TimePicker picker = new TimePicker(activity);
        WindowManager.LayoutParams lp = picker.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker);
        picker.setSelectedItem(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day), CommonUtilsKt.getStringRes(R.string.str_hour), CommonUtilsKt.getStringRes(R.string.str_minute));
        picker.setOnTimePickListener(onTimePickListener);
        picker.show();
    }


    /**
     * Untitled date picker whose upper bound is today rather than next year, so future dates
     * cannot be chosen. The selection starts at today.
     */
    public static void choiceDate(Activity activity, int btTextColor, BaseDatePickerBack back) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, "", btTextColor, picker1);
        int minYear = 1940;
        picker1.setRangeStart(minYear, 1, 1);//最小值
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker1.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//最大值
        picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        picker1.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker1.dismiss();
        });
        picker1.show();
    }


    /**
     * Like the untitled variant, but minDate, when non-empty and splittable into three parts,
     * replaces the 1940-01-01 lower bound. defaultDate sets the initial selection with the same
     * parsing, falling back to today when empty.
     */
    public static void choiceDate(Activity activity, int btTextColor, String defaultDate, String minDate, BaseDatePickerBack back) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        if (UiUtils.isEmpty2(minDate)) {
            int minYear = 1940;
            picker1.setRangeStart(minYear, 1, 1);//最小值
        } else {
            {
                String[] str = null;
                if (minDate.contains("-")) {
                    str = minDate.split("-");
                } else if (minDate.contains(".")) {
                    str = minDate.split("\\.");
                }
                if (str != null && str.length >= 3) {
                    picker1.setRangeStart(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));//最小值
                }
            }

        }
        initPicker(activity, "", btTextColor, picker1);
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        // The upper bound is today, so a defaultDate later than today lies outside the range.
        picker1.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//最大值
        if (UiUtils.isEmpty2(defaultDate)) {
            picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            String[] str = null;
            if (defaultDate.contains("-")) {
                str = defaultDate.split("-");
            } else if (defaultDate.contains(".")) {
                str = defaultDate.split("\\.");
            }
            if (str != null && str.length >= 3) {
                picker1.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
            }
        }
        picker1.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            back.birthdayBack(year, month, day);
            picker1.dismiss();
        });
        picker1.show();
    }


    /**
     * Year-and-month-only picker ranging from 1940 through next year. An empty defaultDate selects
     * the current year and month. The listener is passed straight to the picker, so this method
     * does not dismiss anything itself.
     */
    public static void choiceDateYM(Activity activity, int btTextColor, String defaultDate, DatePicker.OnYearMonthPickListener onYearMonthPickListener) {
        DatePicker picker1 = new DatePicker(activity, DateTimePicker.YEAR_MONTH);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, "", btTextColor, picker1);
        int minYear = 1940;
        picker1.setRangeStart(minYear, 1, 1);//最小值
        picker1.setRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);//最大值
        if (UiUtils.isEmpty2(defaultDate)) {
            picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
        } else {
            String[] str = null;
            if (defaultDate.contains("-")) {
                str = defaultDate.split("-");
            } else if (defaultDate.contains(".")) {
                str = defaultDate.split("\\.");
            }
            // Only year and month are used, so a year-month string with just two parts is
            // enough to set the selection.
            if (str != null && str.length >= 2) {
                // For example, "2021.03" splits on the escaped dot into ["2021","03"] and selects
                // 2021, 3.
                picker1.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]));
            }
        }
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day));
        picker1.setOnDatePickListener(onYearMonthPickListener);
        picker1.show();
    }

    /**
     * Date-time picker ranging from 1940 through the end of next year, preselected to the current
     * date, hour and minute. The title rule matches the other varargs methods.
     */
    public static void choiceDateTime(Activity activity, int btTextColor, DateTimePicker.OnYearMonthDayTimePickListener onYearMonthPickListener, String... title) {
        // 年月日 + 24小时制
        DateTimePicker picker1 = new DateTimePicker(activity, 0, 3);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();
        initPicker(activity, (title == null || title.length <= 0) ? "" : title[0], btTextColor, picker1);
        int minYear = 1940;
        picker1.setDateRangeStart(minYear, 1, 1);//最小值
        picker1.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);//最大值
        picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day), CommonUtilsKt.getStringRes(R.string.str_hour), CommonUtilsKt.getStringRes(R.string.str_minute));
        picker1.setOnDateTimePickListener(onYearMonthPickListener);
        picker1.show();
    }

    /**
     * In this overload defaultDate sets the lower bound of the range, not the selection; the
     * selection is always the current date and time. The title is always empty. defaultDate must
     * be non-null.
     */
    public static void choiceDateTime(Activity activity, String defaultDate, int btTextColor, DateTimePicker.OnYearMonthDayTimePickListener back) {
        // 年月日 + 24小时制
        DateTimePicker picker1 = new DateTimePicker(activity, 0, 3);
        WindowManager.LayoutParams lp = picker1.getWindow().getAttributes();
        lp.width = ScreenUtils.INSTANCE.getScreenWidth();


        {
            String[] str = null;
            // "-", "." and "/" are accepted here; the other date methods accept only the first
            // two.
            if (defaultDate.contains("-")) {
                str = defaultDate.split("-");
            } else if (defaultDate.contains(".")) {
                str = defaultDate.split("\\.");
            } else if (defaultDate.contains("/")) {
                str = defaultDate.split("/");
            }
            if (str != null && str.length >= 3) {
                // The day part may carry a time suffix, so it is trimmed and cut at the first
                // whitespace. For example, "2023/08/09 14:30" splits on "/" to give "09 14:30",
                // which reduces to "09" and parses to 9.
                picker1.setDateRangeStart(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2].trim().split("\\s+")[0]));//最小值
            } else {
                // If the string cannot be parsed, the range starts at today's date instead.
                picker1.setDateRangeStart(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));//最小值
            }
        }


        picker1.setDateRangeEnd(Calendar.getInstance().get(Calendar.YEAR) + 1, 12, 31);//最大值
        initPicker(activity, "", btTextColor, picker1);
        picker1.setLabel(CommonUtilsKt.getStringRes(R.string.str_year), CommonUtilsKt.getStringRes(R.string.str_month), CommonUtilsKt.getStringRes(R.string.str_day), CommonUtilsKt.getStringRes(R.string.str_hour), CommonUtilsKt.getStringRes(R.string.str_minute));
        picker1.setSelectedItem(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE));
        picker1.setOnDateTimePickListener(back);
        picker1.show();
    }

    /**
     * Receives both the picked index and its text from the option-list pickers.
     */
    public static abstract class BaseOnOptionPickListener {
        public abstract void onOptionPicker(int position, String option);
    }

    /**
     * Receives only the picked text; used by the instance choiceItem.
     */
    public static abstract class BasePickerBack {
        protected abstract void itemBack(String msg);
    }

    /**
     * Receives the year, month and day as the date picker delivers them, as strings. The pick
     * handlers dismiss the dialog after calling it.
     */
    public static abstract class BaseDatePickerBack {
        protected abstract void birthdayBack(String year, String month, String day);
    }

    /**
     * dateBack carries the picked date, and dismissBack is called from the picker's dismiss
     * listener.
     */
    public interface DatePickerBack {
        void dateBack(String year, String month, String day);

        void dismissBack();
    }

    /**
     * Arguments are, in order, the first-level bean's id, the second-level entry's id, then their
     * two item texts.
     */
    public static abstract class DoublePickerBack {
        protected abstract void itemBack(String firstId, String id, String firstMsg, String msg);
    }
}
