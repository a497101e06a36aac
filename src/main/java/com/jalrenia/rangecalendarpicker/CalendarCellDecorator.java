/*
 * Callback that adjusts one calendar cell view for the date it shows.
 */
package com.jalrenia.rangecalendarpicker;

import java.util.Date;

public interface CalendarCellDecorator {
  void decorate(CalendarCellView cellView,  Date date);
}
