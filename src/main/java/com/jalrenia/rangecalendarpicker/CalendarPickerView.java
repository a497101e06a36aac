/*
 * Shows one RecyclerView row per month between init's bounds, each row a fixed grid of six weeks
 * by seven days, and keeps the chosen days in one shared list that every bind reads. A tap or a
 * selectDate call goes through onDayTapped, which edits that list according to the mode, tells the
 * listener, then redraws every month. Until init runs there are no months to show, and selectDate
 * returns false because isSelectable needs minCal. Each call to init clears any earlier selection.
 */
package com.jalrenia.rangecalendarpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Month-by-month calendar between a first day (inclusive) and a last day (exclusive). In SINGLE
 * mode one day is chosen; in RANGE mode the first tap picks the start and the second the end, and
 * every day from start to end counts as selected.
 */
public class CalendarPickerView extends RecyclerView {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /**
     * SELECTED_COLOR fills the first and last selected day; IN_RANGE_COLOR fills the days between
     * them.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#3366CC");
    private static final int IN_RANGE_COLOR = Color.parseColor("#CCD9F2");

    /**
     * Holds the first day of each shown month at midnight, in order, one per adapter position.
     */
    private final List<Calendar> months = new ArrayList<>();
    /**
     * Kept in insertion order, not sorted. Every entry is a local midnight, so Date equality in
     * bind's contains check matches whole days.
     */
    private final List<Date> selectedDates = new ArrayList<>();
    /**
     * minCal is the inclusive bound and maxCal the exclusive bound, both at midnight. Both are
     * null until init runs.
     */
    private Calendar minCal;
    private Calendar maxCal;
    private SimpleDateFormat monthFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;
    private final MonthAdapter adapter = new MonthAdapter();

    public CalendarPickerView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarPickerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lays the months out as a vertical list, one month per row.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /** Shows the months from minDate up to (not including) maxDate. */
    public FluentInitializer init(Date minDate, Date maxDate, SimpleDateFormat monthFormat) {
        // Both bounds are cut to midnight, so a maxDate of 15:00 on the 10th becomes 00:00 on the
        // 10th and the 10th itself cannot be chosen.
        this.minCal = startOfDay(minDate);
        this.maxCal = startOfDay(maxDate);
        this.monthFormat = monthFormat;
        // Drops the old selection without calling onDateUnselected for it.
        selectedDates.clear();
        months.clear();
        // Walks month starts from the 1st of minCal's month while they lie before maxCal. With
        // bounds of 15 March and 1 May this gives March and April. A maxCal of 2 May would add May
        // as well.
        Calendar m = (Calendar) minCal.clone();
        m.set(Calendar.DAY_OF_MONTH, 1);
        while (m.before(maxCal)) {
            months.add((Calendar) m.clone());
            m.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        /**
         * Clears the selection, so call inMode before withSelectedDate or the chosen date is lost.
         */
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            clearSelectedDates();
            return this;
        }

        /**
         * Goes through selectDate, so the listener fires and, in RANGE mode, a second call extends
         * the first date into a range. An out-of-bounds date is silently ignored.
         */
        public FluentInitializer withSelectedDate(Date date) {
            selectDate(date);
            return this;
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The selected days in order (every day of a range). */
    public List<Date> getSelectedDates() {
        // Returns a sorted copy, oldest first; changing it does not touch the view's selection.
        List<Date> list = new ArrayList<>(selectedDates);
        Collections.sort(list);
        return list;
    }

    public void clearSelectedDates() {
        // Unlike a tap, this does not call onDateUnselected for the cleared days.
        selectedDates.clear();
        adapter.notifyDataSetChanged();
    }

    /** Selects this day, as a tap would; false when it lies outside the calendar. */
    public boolean selectDate(Date date) {
        // The date is cut to midnight first. Anything outside [minCal, maxCal) returns false and
        // leaves the selection unchanged.
        if (date == null || !isSelectable(startOfDay(date))) return false;
        onDayTapped(startOfDay(date).getTime());
        return true;
    }

    /**
     * Finds the row whose year and month match the date's; if no row matches, nothing scrolls.
     */
    public void scrollToDate(Date date) {
        if (date == null) return;
        Calendar c = startOfDay(date);
        for (int i = 0; i < months.size(); i++) {
            Calendar m = months.get(i);
            if (m.get(Calendar.YEAR) == c.get(Calendar.YEAR) && m.get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Expects day at midnight. In SINGLE mode every other chosen day is unselected and day
     * replaces them all, so tapping the chosen day again keeps it. In RANGE mode, with exactly one
     * day chosen and a later tap, the days after the start up to and including the tapped day are
     * added: start 3rd, tap 6th adds 4th, 5th and 6th. Otherwise all chosen days are unselected
     * and the tapped day becomes the new start: start 6th, tap 3rd unselects the 6th.
     */
    private void onDayTapped(Date day) {
        if (mode == SelectionMode.SINGLE) {
            // Loops over a copy, so a listener that changes the selection during the callback does
            // not break the loop.
            for (Date d : new ArrayList<>(selectedDates)) {
                if (listener != null && !d.equals(day)) listener.onDateUnselected(d);
            }
            selectedDates.clear();
            selectedDates.add(day);
        } else {
            List<Date> sorted = getSelectedDates();
            if (sorted.size() == 1 && day.after(sorted.get(0))) {
                Calendar c = startOfDay(sorted.get(0));
                c.add(Calendar.DATE, 1);
                // The loop is inclusive, so the tapped day itself is added.
                while (!c.getTime().after(day)) {
                    selectedDates.add(c.getTime());
                    c.add(Calendar.DATE, 1);
                }
            } else {
                for (Date d : sorted) {
                    if (listener != null) listener.onDateUnselected(d);
                }
                selectedDates.clear();
                selectedDates.add(day);
            }
        }
        // Redraws every month because a range can span several rows.
        adapter.notifyDataSetChanged();
        // Fires only for the tapped day, not for the days filled in between.
        if (listener != null) listener.onDateSelected(day);
    }

    private boolean isSelectable(Calendar day) {
        // minCal is inclusive and maxCal exclusive; returns false before init.
        return minCal != null && !day.before(minCal) && day.before(maxCal);
    }

    /**
     * Builds a new Calendar in the default time zone on every call, so callers can change the
     * result freely.
     */
    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private class MonthHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        /**
         * 42 cells, six weeks of seven days, is enough for any month. A 31-day month starting on a
         * Saturday needs six leading cells plus 31, which is 37.
         */
        private final CalendarCellView[] cells = new CalendarCellView[42];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(0, 24, 0, 24);
            root.addView(title);
            // The header labels run Sunday first, matching the grid that bind lays out from
            // Sunday.
            String[] week = {"日", "一", "二", "三", "四", "五", "六"};
            LinearLayout head = row(context, root);
            for (String w : week) {
                TextView t = new TextView(context);
                t.setGravity(Gravity.CENTER);
                t.setText(w);
                head.addView(t, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            for (int r = 0; r < 6; r++) {
                LinearLayout line = row(context, root);
                for (int d = 0; d < 7; d++) {
                    CalendarCellView cell = new CalendarCellView(context);
                    // Sets a 40dp minimum height, converted to pixels with the screen density.
                    cell.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
                    line.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                    // Cells are stored row by row, so index r*7+d is week r, weekday d.
                    cells[r * 7 + d] = cell;
                }
            }
        }

        private LinearLayout row(Context context, LinearLayout root) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(line, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return line;
        }

        /**
         * Steps back to the Sunday on or before the 1st. If the 1st is a Wednesday (DAY_OF_WEEK
         * 4), it goes back three days, then walks 42 consecutive days.
         */
        void bind(Calendar month) {
            title.setText(monthFormat.format(month.getTime()));
            Calendar c = (Calendar) month.clone();
            c.add(Calendar.DATE, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
            // Sorted once per bind; used to find the first and last selected days.
            List<Date> sorted = getSelectedDates();
            for (CalendarCellView cell : cells) {
                final Date day = c.getTime();
                boolean inMonth = c.get(Calendar.MONTH) == month.get(Calendar.MONTH);
                cell.setCurrentMonth(inMonth);
                // INVISIBLE rather than GONE keeps the empty slot, so the columns stay aligned
                // with the weekday headers.
                cell.setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
                cell.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                cell.setSelectable(inMonth && isSelectable(c));
                boolean selected = selectedDates.contains(day);
                // A day is an edge when it is first or last in the sorted list, so in SINGLE mode
                // the one chosen day is both. The sorted list is read only when the day is
                // selected, so it is never empty here.
                boolean edge = selected && (day.equals(sorted.get(0)) || day.equals(sorted.get(sorted.size() - 1)));
                cell.setSelected(selected);
                cell.setBackgroundColor(!selected ? Color.TRANSPARENT : (edge ? SELECTED_COLOR : IN_RANGE_COLOR));
                cell.setTextColor(edge ? Color.WHITE : (cell.isSelectable() ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC")));
                // Only selectable cells get a listener. Setting null clears the listener a
                // recycled holder may still carry from an earlier month.
                cell.setOnClickListener(cell.isSelectable() ? new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayTapped(day);
                    }
                } : null);
                // Moves to the next day for the next cell.
                c.add(Calendar.DATE, 1);
            }
        }
    }
}
