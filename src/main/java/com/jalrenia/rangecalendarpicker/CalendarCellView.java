package com.jalrenia.rangecalendarpicker;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One day of the month grid: its date, whether it can be chosen, and whether it is selected
 * (as a single day, or as the first, middle or last day of a range).
 */
public class CalendarCellView extends AppCompatTextView {

    private boolean selectable;

    private boolean currentMonth;

    public CalendarCellView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        setEnabled(selectable);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }
}
