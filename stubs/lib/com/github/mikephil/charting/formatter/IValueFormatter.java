// Stand-in for MPAndroidChart 3.0.x IValueFormatter (not served): turns a drawn value into its text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public interface IValueFormatter {
    String getFormattedValue(float value, PieEntry entry);
}
