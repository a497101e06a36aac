/*
 * Signs in, opens RepairStatsActivity and its date-range dialog through the title's right button,
 * taps day cells in the CalendarPickerView, then checks the confirm button's label, the toasts and
 * the statistics screen that confirming opens. Days are computed relative to today, so the checks
 * hold on whatever day the test runs. cell scrolls the calendar to a date's month and searches
 * that month's view for a current-month cell showing the day number. Waits that pass Screens.until
 * a condition that never holds serve as fixed settling periods.
 */
package com.jalrenia.rangecalendarpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.repair.R;
import com.lanlador.repair.activity.CustomStatsActivity;
import com.lanlador.repair.activity.RepairStatsActivity;
import com.valvolia.base_utils.utils.ActivityUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date-range dialog of repair statistics: a start and an end day picked on the calendar. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeCalendarTest extends WithStandIn {
  /** Two taps pick a range; confirming opens the custom statistics for exactly that range. */
  @Test
  public void pickedRangeOpensCustomStatistics() {
    Dialog dialog = openRangeDialog();
    Date start = daysAgo(4);
    Date end = daysAgo(1);
    // Four and one days ago, inclusive, span days 4, 3, 2 and 1, which is the 4 days the confirm
    // label shows.
    tap(dialog, start);
    tap(dialog, end);
    TextView yes = dialog.findViewById(R.id.range_yes);
    assertEquals("确定(已选4天)", yes.getText().toString());
    Activity stats = Screens.click(yes);
    assertNotNull("confirming opened no screen", stats);
    assertEquals(CustomStatsActivity.class, stats.getClass());
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    String shown = ((TextView) stats.findViewById(R.id.txt_statistics_range)).getText().toString();
    // The shown text is the failure message, so a mismatch reports what the screen said.
    assertTrue(shown, shown.contains(day.format(start)) && shown.contains(day.format(end)));
  }

  /** Confirming asks for a start day first, then for an end day; a day outside the calendar cannot be tapped. */
  @Test
  public void confirmNeedsStartAndEnd() {
    Dialog dialog = openRangeDialog();
    TextView yes = dialog.findViewById(R.id.range_yes);
    // No day is picked yet, so confirming asks for a start day.
    yes.performClick();
    assertEquals("请选择开始日期", Screens.toast());
    tap(dialog, daysAgo(2));
    yes.performClick();
    assertEquals("请选择结束日期", Screens.toast());
    // With only a start day picked, the dialog stays open.
    assertTrue(dialog.isShowing());
    CalendarCellView tomorrow = cell(dialog, daysAgo(-1));
    // daysAgo(-1) is tomorrow: either the calendar has no cell for it or that cell cannot be
    // picked.
    assertTrue(tomorrow == null || !tomorrow.isSelectable());
  }

  private static Dialog openRangeDialog() {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    // the repair home's statistics button starts the screen with a plain intent
    ActivityUtils.startActivity(RepairStatsActivity.class);
    Activity stats = Screens.next(5000);
    assertEquals(RepairStatsActivity.class, stats.getClass());
    stats.findViewById(R.id.txt_title_right).performClick();
    Screens.until(() -> Screens.topDialog() != null, 2000);
    return Screens.topDialog();
  }

  /**
   * A negative count moves forward, so daysAgo(-1) is tomorrow.
   */
  private static Date daysAgo(int days) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DATE, -days);
    return c.getTime();
  }

  private static void tap(Dialog dialog, Date date) {
    CalendarCellView cell = cell(dialog, date);
    assertNotNull("no day cell for " + date, cell);
    cell.performClick();
    // The 200 ms wait gives the click's effects time to settle before the next step.
    Screens.until(() -> false, 200);
  }

  /** The day's cell in its month, after scrolling the calendar there as a person would. */
  private static CalendarCellView cell(Dialog dialog, Date date) {
    CalendarPickerView calendar = dialog.findViewById(R.id.calendar);
    // Scrolled first, because only month views present as the calendar's children are searched.
    calendar.scrollToDate(date);
    Screens.until(() -> false, 200);
    // Month titles use this pattern in the default locale and are compared with the first child of
    // each month view.
    String month = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date);
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    String dayText = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
    for (int i = 0; i < calendar.getChildCount(); i++) {
      ViewGroup monthView = (ViewGroup) calendar.getChildAt(i);
      if (!month.equals(((TextView) monthView.getChildAt(0)).getText().toString())) {
        continue;
      }
      // A one-element array carries the result out of the recursive search.
      CalendarCellView[] found = new CalendarCellView[1];
      find(monthView, dayText, found);
      // Returns the first matching month's result even when no cell matched; later children are
      // not searched.
      return found[0];
    }
    return null;
  }

  private static void find(View view, String text, CalendarCellView[] found) {
    // isCurrentMonth skips cells from neighbouring months that show the same day number, such as a
    // 1 of the next month at the end of the grid.
    if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()
        && text.equals(((CalendarCellView) view).getText().toString())) {
      found[0] = (CalendarCellView) view;
    } else if (view instanceof ViewGroup) {
      // The loop stops as soon as a cell is found, so the first match in child order wins.
      for (int i = 0; i < ((ViewGroup) view).getChildCount() && found[0] == null; i++) {
        find(((ViewGroup) view).getChildAt(i), text, found);
      }
    }
  }

}
