/*
 * Callback invoked with a CalendarCellView parent to create that cell's view.
 */
package com.jalrenia.rangecalendarpicker;

public interface DayViewAdapter {
  void makeCellView(CalendarCellView parent);
}
