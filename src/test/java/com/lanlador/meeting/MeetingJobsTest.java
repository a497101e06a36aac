/*
 * Drives the meeting screens under Robolectric as a signed-in user, checking the screens, list
 * contents and toasts that the backend's answers produce. Each test signs in through the login
 * screen, then opens the meeting home either by ARouter path or through the app-list opener, and
 * taps tiles and rows. Screens supplies the clicks, text lookups and looper-spinning waits, so
 * requests can answer before each check. Later steps in a test rely on server state changed by
 * earlier ones, so the order of steps matters. The helpers at the end fill the booking form by
 * driving its picker dialogs: wheels gathers the top dialog's NumberPickers, turn sets one and
 * reports the change, and submitPicker taps the confirm text.
 */
package com.lanlador.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.meeting.activity.MeetingMainActivity;
import com.lanlador.meeting.activity.MeetingPendingDetailActivity;
import com.lanlador.meeting.activity.MeetingRequestDetailActivity;
import com.lanlador.meeting.activity.MeetingRoomOccupyActivity;
import com.lanlador.meeting.activity.MyMeetingActivity;
import com.lanlador.meeting.activity.MyMeetingPendingActivity;
import com.lanlador.meeting.activity.MyMeetingRequestActivity;
import com.lanlador.meeting.activity.SubscribeMeetingRoomActivity;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MeetingJobsTest extends WithStandIn {
  /**
   * The main app's staff radio button id, passed to signIn so every test here signs in as staff.
   */
  private static final int STAFF = com.lanlador.myriadcampuses.R.id.radio_staff;

  /** The meeting home shows the organisation's notice and its tiles open their screens. */
  @Test
  public void homeShowsTheNoticeAndOpensItsTiles() {
    Screens.signIn("13800000003", "Staff1234", STAFF);
    // openApp goes through the app-list opener with id a301, so that path is exercised too; other
    // tests navigate by path with route.
    Activity home = Screens.openApp("a301", "/MeetingService/MeetingMainActivity");
    assertEquals(MeetingMainActivity.class, home.getClass());
    // The notice comes from a request, so the main looper is spun for up to 5 seconds until it
    // shows.
    assertTrue(Screens.until(() -> Screens.texts(home).contains("会议室预约需提前一天提交，由后勤处审批。"), 5000));
    Activity pending = Screens.click(home.findViewById(R.id.ll_pending));
    assertEquals(MyMeetingPendingActivity.class, pending.getClass());
    // holds walks the list's parents looking for the refresh layout; without it, pull-to-refresh
    // and load-more would not reach the list.
    assertTrue(Screens.holds(pending.findViewById(R.id.refresh), pending.findViewById(R.id.meeting_list)));
    Activity requests = Screens.click(home.findViewById(R.id.ll_request));
    assertEquals(MyMeetingRequestActivity.class, requests.getClass());
    assertTrue(Screens.holds(requests.findViewById(R.id.refresh), requests.findViewById(R.id.meeting_list)));
    Activity form = Screens.click(home.findViewById(R.id.ll_subscribe));
    assertEquals(SubscribeMeetingRoomActivity.class, form.getClass());
    // the booking form shows the rooms' occupancy
    Activity occupy = Screens.click(form.findViewById(R.id.txt_meeting_starting));
    assertEquals(MeetingRoomOccupyActivity.class, occupy.getClass());
    assertTrue(Screens.until(() -> Screens.texts(occupy).contains("图书馆视频会议室"), 5000));
    // This tile starts no screen, so performClick is called directly rather than Screens.click,
    // which would wait five seconds for one.
    home.findViewById(R.id.ll_util).performClick();
    assertEquals("敬请期待", Screens.toast());
  }

  /** A booking made on the form shows in my bookings; cancelling it closes it. */
  @Test
  public void bookARoomThenCancelTheBooking() {
    Screens.signIn("13800000003", "Staff1234", STAFF);
    Activity home = Screens.route("/MeetingService/MeetingMainActivity", null);
    Activity form = Screens.click(home.findViewById(R.id.ll_subscribe));
    fillBooking(form, "预算评审会", "6");
    form.findViewById(R.id.btn_submit).performClick();
    // The form finishes only once the request has been answered, so waiting on isFinishing covers
    // the round trip before the toast is read.
    assertTrue(Screens.until(form::isFinishing, 5000));
    assertEquals("预约会议成功,等待审核~~~~", Screens.toast());

    // Each tile tap builds a fresh list activity, whose load includes the booking just made.
    Activity mine = Screens.click(home.findViewById(R.id.ll_request));
    assertTrue(Screens.until(() -> Screens.texts(mine).contains("预算评审会"), 5000));
    Activity detail = Screens.click(Screens.row(mine, "预算评审会"));
    assertEquals(MeetingRequestDetailActivity.class, detail.getClass());
    View cancel = Screens.find(detail, "取消申请");
    assertNotNull(cancel);
    cancel.performClick();
    // The yes button belongs to base_utils' confirm dialog; topDialog skips loading dialogs, so
    // the confirm is found even while one shows.
    Screens.topDialog().findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    assertTrue(Screens.until(detail::isFinishing, 5000));
    assertEquals("取消成功", Screens.toast());

    // the booking, opened again from the list, is cancelled: no cancel action is offered any more
    Activity again = Screens.click(home.findViewById(R.id.ll_request));
    assertTrue(Screens.until(() -> Screens.texts(again).contains("预算评审会"), 5000));
    Activity reopened = Screens.click(Screens.row(again, "预算评审会"));
    // Absence is asserted once and not awaited, since waiting for a text to be missing would pass
    // before anything had loaded.
    assertFalse(Screens.texts(reopened).contains("取消申请"));
  }

  /** The examiner passes a waiting booking, which then leaves his waiting list. */
  @Test
  public void examinerPassesAWaitingBooking() {
    Screens.signIn("13800000005", "Assist1234", STAFF);
    Activity home = Screens.route("/MeetingService/MeetingMainActivity", null);
    Activity pending = Screens.click(home.findViewById(R.id.ll_pending));
    assertTrue(Screens.until(() -> Screens.texts(pending).contains("新学期工作部署会"), 5000));
    Activity detail = Screens.click(Screens.row(pending, "新学期工作部署会"));
    assertEquals(MeetingPendingDetailActivity.class, detail.getClass());
    // ll_opt holds the pass and reject buttons; it must show for this account on a waiting
    // booking.
    assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_opt).getVisibility());
    detail.findViewById(R.id.btn_pass).performClick();
    Screens.topDialog().findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    assertTrue(Screens.until(detail::isFinishing, 5000));
    assertEquals("操作成功", Screens.toast());

    // the booking has left the waiting list, which is now empty
    Activity pendingAgain = Screens.click(home.findViewById(R.id.ll_pending));
    // Waiting for the empty-list text rather than for the row to vanish makes sure the list has
    // reloaded before the row's absence is checked.
    assertTrue(Screens.until(() -> Screens.texts(pendingAgain).contains("当前还没有审批任务"), 5000));
    assertFalse(Screens.texts(pendingAgain).contains("新学期工作部署会"));
  }

  /** The examiner rejects a waiting booking with a reason; its progress reads each step as it went. */
  @Test
  public void examinerRejectsAWaitingBooking() {
    Screens.signIn("13800000005", "Assist1234", STAFF);
    Activity home = Screens.openApp("a301", "/MeetingService/MeetingMainActivity");
    Activity detail = Screens.click(Screens.row(Screens.click(home.findViewById(R.id.ll_pending)), "新学期工作部署会"));
    // Before any decision, the detail shows the waiting status and no step reads as agreed.
    assertTrue(Screens.until(() -> Screens.texts(detail).contains("待审核"), 5000));
    assertFalse("the submit step is agreed to nothing", Screens.texts(detail).contains("已同意"));
    detail.findViewById(R.id.btn_reject).performClick();
    Dialog reject = Screens.topDialog();
    List<EditText> reason = new ArrayList<>();
    // The reason field is found as the first EditText under the reject dialog's decor view, not by
    // id.
    collect(reject.getWindow().getDecorView(), EditText.class, reason);
    reason.get(0).setText("会议室检修");
    reject.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    assertTrue(Screens.until(detail::isFinishing, 5000));

    // Signing in again as the requester checks the result from the owner's side, where the reason
    // is shown joined after the rejected status.
    Screens.signIn("13800000003", "Staff1234", STAFF);
    Activity mine = Screens.click(Screens.openApp("a301", "/MeetingService/MeetingMainActivity").findViewById(R.id.ll_request));
    Activity booking = Screens.click(Screens.row(mine, "新学期工作部署会"));
    assertTrue(Screens.until(() -> Screens.texts(booking).contains("已驳回-会议室检修"), 5000));
    assertFalse(Screens.texts(booking).contains("已同意"));
  }

  /** My meetings lists its own four entries. */
  @Test
  public void myMeetingsShowsItsEntries() {
    Screens.signIn("13800000003", "Staff1234", STAFF);
    // Built straight from an Intent, without going through the home tile.
    Activity mine = Robolectric.buildActivity(MyMeetingActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), MyMeetingActivity.class)).setup().get();
    // A condition that never holds just runs the looper for about 500 ms, or longer while the app
    // is still working, so the list's request can answer; the result is ignored.
    Screens.until(() -> false, 500);
    RecyclerView list = mine.findViewById(R.id.meeting_list);
    // The adapter's count includes rows not laid out on screen.
    assertEquals(4, list.getAdapter().getItemCount());
  }

  /** The form's own checks come before any request; the server's refusal is shown as its message. */
  @Test
  public void bookingFormChecksAndServerRefusal() {
    Screens.signIn("13800000003", "Staff1234", STAFF);
    Activity home = Screens.route("/MeetingService/MeetingMainActivity", null);
    Activity form = Screens.click(home.findViewById(R.id.ll_subscribe));
    // An empty form fails its first check, the room, with a toast and before any request.
    form.findViewById(R.id.btn_submit).performClick();
    assertEquals("请选择会议室", Screens.toast());
    // Tapping the end time before a start is chosen is refused by the form itself.
    form.findViewById(R.id.txt_meeting_end_time).performClick();
    assertEquals("请选择会议开始时间", Screens.toast());

    // Thirty people pass the form's own checks, so the refusal comes from the server; either of
    // two message texts is accepted.
    fillBooking(form, "全体大会", "30");
    form.findViewById(R.id.btn_submit).performClick();
    assertTrue(Screens.until(() -> "more people than the room holds".equals(Screens.toast())
        || "参会人数超过会议室容量".equals(Screens.toast()), 5000));
    // A refused booking leaves the form open.
    assertFalse(form.isFinishing());
  }

  // --- helpers: what a person does on the booking form and its pickers

  private void fillBooking(Activity form, String name, String people) {
    // One second of looper time lets the form's room data load before the room picker opens.
    Screens.until(() -> false, 1000);
    form.findViewById(R.id.txt_meeting_room).performClick();
    List<NumberPicker> wheels = wheels();
    // The first entry of the room wheel is taken; the next line checks which room that is.
    turn(wheels.get(0), 0);
    submitPicker();
    assertEquals("行政楼405会议室", ((TextView) form.findViewById(R.id.txt_meeting_room)).getText().toString());
    pickTime(form, R.id.txt_meeting_start_time, 9, 0);
    pickTime(form, R.id.txt_meeting_end_time, 10, 30);
    // 9:00 to 10:30 is 90 minutes, shown as 1.50 hours with two decimals.
    assertEquals("1.50小时", ((TextView) form.findViewById(R.id.edit_meeting_long_time)).getText().toString());
    ((EditText) form.findViewById(R.id.edit_meeting_name)).setText(name);
    ((EditText) form.findViewById(R.id.edit_meeting_dept)).setText("后勤处");
    ((EditText) form.findViewById(R.id.edit_meeting_person_cont)).setText(people);
    ((EditText) form.findViewById(R.id.edit_meeting_des)).setText("季度预算");
  }

  /** Opens the date-time picker of the view and picks next year, today's month and day, at hour:minute. */
  private void pickTime(Activity form, int id, int hour, int minute) {
    form.findViewById(id).performClick();
    List<NumberPicker> wheels = wheels();
    NumberPicker year = wheels.get(0);
    // The year wheel's last entry is next year, so the booking lies in the future whatever day the
    // test runs.
    turn(year, year.getMaxValue());
    assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1),
        year.getDisplayedValues()[year.getValue()]);
    // Wheels 3 and 4 are hour and minute; the month and day wheels stay as the picker opened them.
    turn(wheels.get(3), hour);
    turn(wheels.get(4), minute);
    submitPicker();
  }

  /**
   * Layout order makes each index match the wheel's position on the dialog.
   */
  private static List<NumberPicker> wheels() {
    Dialog dialog = Screens.topDialog();
    List<NumberPicker> out = new ArrayList<>();
    collect(dialog.getWindow().getDecorView(), NumberPicker.class, out);
    return out;
  }

  /**
   * setValue does not notify the change listener, so the private listener field is read by
   * reflection and called with the old and new values, as a finger turn would report them.
   */
  private static void turn(NumberPicker wheel, int value) {
    int old = wheel.getValue();
    wheel.setValue(value);
    NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
    // A wheel without a listener is only set.
    if (listener != null) {
      listener.onValueChange(wheel, old, value);
    }
  }

  /**
   * Picks the first text view on the top dialog that reads the confirm label; the AssertionError
   * fails the test right at the picker when there is none.
   */
  private static void submitPicker() {
    List<TextView> texts = new ArrayList<>();
    collect(Screens.topDialog().getWindow().getDecorView(), TextView.class, texts);
    for (TextView t : texts) {
      if ("确定".contentEquals(t.getText())) {
        t.performClick();
        return;
      }
    }
    throw new AssertionError("no submit on the picker");
  }

}
