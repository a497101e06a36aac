/*
 * Drives the epidemic-service screens under Robolectric: each test signs in with a role, opens a
 * screen by route, clicks through it by visible text or view id, and checks toasts, dialogs and
 * list contents. The Screens helpers carry the flow: route and click return the activity that
 * opens, until polls a condition up to a timeout, and toast and topDialog read the latest
 * feedback. Within a test, a saved clock-in, application or check-in is verified by routing to the
 * hub again and reopening the entry. Local helpers fill the clock-in form, accept pickers at their
 * starting values, feed a code to the scanner and count list rows.
 */
package com.valvolia.studentback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.shows;
import static com.lanlador.myriadcampuses.Screens.firstShown;
import static com.lanlador.myriadcampuses.Screens.find;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.studentback.activity.AddNewRequestActivity;
import com.valvolia.studentback.activity.BackPendingActivity;
import com.valvolia.studentback.activity.BackPendingDesActivity;
import com.valvolia.studentback.activity.BackRequestActivity;
import com.valvolia.studentback.activity.ClockStatusActivity;
import com.valvolia.studentback.activity.DoPendingActivity;
import com.valvolia.studentback.activity.HealthClockActivity;
import com.valvolia.studentback.activity.RegistrationSchoolActivity;
import com.valvolia.studentback.activity.RequestDetailsActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EpidemicServiceTest extends WithStandIn {
  /**
   * Route of the hub. Five of the seven tests open it, and each call gives a fresh hub that shows
   * the state the earlier steps left.
   */
  private static final String HUB = "/EpidemicService/EpidemicServiceMainActivity";

  @Before
  public void setUp() throws Exception {
    // The location values are set as system properties before each test, so they are in place
    // before any screen that asks for a position opens.
    System.setProperty("standin.location.latitude", "39.99");
    System.setProperty("standin.location.longitude", "116.35");
    System.setProperty("standin.location.address", "北京市海淀区学院路37号");
    // the person allows location when the system asks
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_BACKGROUND_LOCATION");
  }

  /** The hub asks for today's clock-in before an application; the clock-in saves the temperature given. */
  @Test
  public void studentClocksInFromTheHubPrompt() throws Exception {
    // As a student the hub lists the clock-in entry but not the approval list, which only the
    // staff test reaches.
    student();
    Activity hub = Screens.route(HUB, null);
    List<String> texts = Screens.texts(hub);
    assertTrue(texts.contains("健康打卡"));
    assertFalse(texts.contains("返校审批"));

    // clickText gives null because no activity opens: with no clock-in today, the application
    // entry shows a prompt dialog instead, and its confirm button leads to the clock-in screen.
    assertNull(clickText(hub, "返校申请"));
    Dialog prompt = Screens.topDialog();
    assertTrue(prompt.isShowing());
    Activity clock = Screens.click(prompt.findViewById(R.id.btn_confirm));
    assertEquals(HealthClockActivity.class, clock.getClass());
    fillClockIn(clock, "36.7");

    // the hub now opens the application directly, and the clock-in shows the saved answers
    Activity again = Screens.route(HUB, null);
    // After the clock-in the same entry opens BackRequestActivity directly, with no prompt in
    // between.
    assertEquals(BackRequestActivity.class, clickText(again, "返校申请").getClass());
    Activity saved = clickText(again, "健康打卡");
    // Passing the text list as the message shows what the screen held if the saved temperature,
    // shown with the ℃ suffix, is missing.
    assertTrue(Screens.texts(saved).toString(), Screens.texts(saved).contains("36.7℃"));
  }

  /** A visitor is told they have no permission; with no temperature there is no clock-in. */
  @Test
  public void hubAndClockInRules() throws Exception {
    // The visitor radio button picks the role at sign-in, and the hub then shows only the
    // no-permission text.
    Screens.signIn("13800000001", "Visit1234", com.lanlador.myriadcampuses.R.id.radio_visitor);
    Activity hub = Screens.route(HUB, null);
    assertTrue(Screens.texts(hub).contains("游客身份无权限操作!"));

    student();
    Activity clock = clickText(Screens.route(HUB, null), "健康打卡");
    // Submit on an untouched form shows the temperature toast.
    clock.findViewById(R.id.btn_submit).performClick();
    assertEquals("请输入体温信息", Screens.toast());
  }

  /** After today's clock-in the student files a return application, which then waits in the list. */
  @Test
  public void studentFilesAReturnApplication() throws Exception {
    student();
    Activity hub = Screens.route(HUB, null);
    // The clock-in comes first because otherwise the application entry shows the prompt, as in the
    // first test.
    fillClockIn(clickText(hub, "健康打卡"), "36.5");
    Activity list = clickText(Screens.route(HUB, null), "返校申请");
    RecyclerView rows = list.findViewById(R.id.request_list);
    // One row is already listed before anything is filed, so the new application should make two.
    assertEquals(1, rows.getAdapter().getItemCount());
    Activity form = Screens.click(list.findViewById(R.id.btn_request));
    assertEquals(AddNewRequestActivity.class, form.getClass());
    // The student's name loads asynchronously, so the test waits up to 5000 ms for it before
    // typing into the fields.
    Screens.until(() -> ((TextView) form.findViewById(R.id.txt_student_name)).length() > 0, 5000);
    ((EditText) form.findViewById(R.id.edit_phone)).setText("13800000004");
    ((EditText) form.findViewById(R.id.edit_parent_phone)).setText("13900000009");
    ((EditText) form.findViewById(R.id.edit_now_address)).setText("学院路37号");
    ((EditText) form.findViewById(R.id.edit_address)).setText("学院路37号");
    // both address pickers offer the server's area tree (once the form has it), 四川 成都 first
    Dialog before = Screens.topDialog();
    // The picker opens only once the form holds the area tree, so the click is retried until a
    // dialog other than the one on top before it appears.
    assertTrue("no address picker", Screens.until(() -> form.findViewById(R.id.txt_now_address).performClick()
        && Screens.topDialog() != before, 5000));
    pick();
    form.findViewById(R.id.txt_address).performClick();
    pick();
    // pick keeps each wheel's starting values, so both pickers give the first province, city and
    // district in the tree.
    assertEquals("四川省成都市锦江区", ((TextView) form.findViewById(R.id.txt_address)).getText().toString());
    form.findViewById(R.id.btn_radio_ok).performClick();
    form.findViewById(R.id.is_fb_no).performClick();
    form.findViewById(R.id.is_in_no).performClick();
    form.findViewById(R.id.is_14_no).performClick();
    form.findViewById(R.id.btn_confirm).performClick();
    // Confirming without a return time gives this toast, which is why the time picker is opened
    // and accepted next.
    assertEquals("请选择返校时间", Screens.toast());
    form.findViewById(R.id.txt_back_time).performClick();
    pick();
    form.findViewById(R.id.btn_confirm).performClick();
    // A successful submit finishes the form, and the success toast is read only after that.
    assertTrue(Screens.until(() -> form.isFinishing(), 5000));
    assertEquals("返校申请提交成功!请耐心等待审批~~", Screens.toast());
    Activity after = clickText(Screens.route(HUB, null), "返校申请");
    assertTrue(Screens.until(() -> rows(after) == 2, 5000));
    // While an application waits, the list hides the button for a new one.
    assertEquals(View.GONE, after.findViewById(R.id.btn_request).getVisibility());

    // the waiting application (newest first) is cancelled from its details; a new one may follow
    RecyclerView mine = after.findViewById(R.id.request_list);
    // The list is newest first, so child 0 is the application just filed; its details join the
    // picked area with the typed address.
    Activity details = Screens.click(mine.getChildAt(0));
    assertEquals(RequestDetailsActivity.class, details.getClass());
    shows(details, "四川省成都市锦江区学院路37号");
    details.findViewById(R.id.btn_cancel).performClick();
    assertTrue(Screens.until(() -> "取消成功".equals(Screens.toast()), 5000));
    Activity reopened = clickText(Screens.route(HUB, null), "返校申请");
    // After the cancel the request button shows again, so a new application may be filed.
    assertTrue(Screens.until(() -> reopened.findViewById(R.id.btn_request).isShown(), 5000));
  }

  /** The teacher agrees to a waiting application with a comment, which the approval timeline then shows. */
  @Test
  public void teacherAgreesToAnApplication() throws Exception {
    // As staff the hub offers the approval list and hides the clock-in entry.
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity hub = Screens.route(HUB, null);
    assertFalse(Screens.texts(hub).contains("健康打卡"));
    Activity pending = clickText(hub, "返校审批");
    assertEquals(BackPendingActivity.class, pending.getClass());
    shows(pending, "李明");
    Activity des = clickText(pending, "李明");
    assertEquals(BackPendingDesActivity.class, des.getClass());
    // ll_opt holds the agree and reject buttons, and it shows only after the details have loaded.
    Screens.until(() -> des.findViewById(R.id.ll_opt).isShown(), 5000);

    // The reject screen will not submit a comment without a tag; it is then closed so the agree
    // path starts from the same details screen.
    Activity reject = Screens.click(des.findViewById(R.id.btn_reset));
    ((EditText) reject.findViewById(R.id.edit_info)).setText("材料不全");
    reject.findViewById(com.valvolia.base_utils.R.id.txt_title_right).performClick();
    assertEquals("请选择标签", Screens.toast());
    reject.finish();

    Activity agree = Screens.click(des.findViewById(R.id.btn_agree));
    assertEquals(DoPendingActivity.class, agree.getClass());
    ((EditText) agree.findViewById(R.id.edit_info)).setText("同意，注意防护");
    // The title bar's right text submits the decision.
    agree.findViewById(com.valvolia.base_utils.R.id.txt_title_right).performClick();
    assertTrue(Screens.until(() -> agree.isFinishing(), 5000));
    assertEquals("审批成功!", Screens.toast());
    // the decided tab now holds it, with the comment in its timeline and no more buttons
    Activity list = clickText(Screens.route(HUB, null), "返校审批");
    // data_no switches the list to decided applications before the applicant is looked for.
    list.findViewById(R.id.data_no).performClick();
    shows(list, "李明");
    Activity decided = clickText(list, "李明");
    shows(decided, "同意，注意防护");
    assertFalse(decided.findViewById(R.id.ll_opt).isShown());
  }

  /** With an agreed application the student checks in on return; the check-in then shows as done. */
  @Test
  public void studentChecksInOnReturn() throws Exception {
    student();
    Activity check = clickText(Screens.route(HUB, null), "返校签到");
    assertEquals(RegistrationSchoolActivity.class, check.getClass());
    Screens.until(() -> check.findViewById(R.id.ll_register).isShown(), 5000);
    // Confirm with the way, route and fellow traveller empty gives the incomplete-info toast.
    check.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请补全相关信息", Screens.toast());
    check.findViewById(R.id.txt_back_way).performClick();
    // The way of travel comes from a picker, accepted at its first value.
    pick();
    ((EditText) check.findViewById(R.id.edit_way_info)).setText("石家庄-北京");
    ((EditText) check.findViewById(R.id.edit_fellow)).setText("王芳");
    check.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> check.isFinishing(), 5000));
    assertEquals("签到成功", Screens.toast());

    // Reopening the entry after the check-in shows the saved record, including the fellow
    // traveller typed above.
    Activity done = clickText(Screens.route(HUB, null), "返校签到");
    shows(done, "王芳");
  }

  /** A scanned gate code opens the gate log; the reason is required, and the record then shows. */
  @Test
  public void gateLogFromAScannedCode() throws Exception {
    student();
    // The code's JSON names a type, a flag and a position; flag 1 shows as entering, as the next
    // assertions check.
    String code = "{\"type\":\"005\",\"flag\":1,\"positionId\":\"gate1\",\"positionName\":\"北门\"}";
    Activity log = scan(code);
    shows(log, "张晓");
    assertEquals("进入", ((TextView) log.findViewById(R.id.txt_flag)).getText().toString());
    // One earlier record, an outing with flag 0, is listed before anything is saved.
    assertEquals(1, rows(log, R.id.state_list));
    shows(log, "外出时间 18:20:00"); // the earlier outing (flag 0)
    log.findViewById(R.id.btn_confirm).performClick();
    // The reason is required: confirm without it gives this toast.
    assertEquals("请输入出入事由!", Screens.toast());
    ((EditText) log.findViewById(R.id.edit_reason)).setText("返校上课");
    log.findViewById(R.id.btn_confirm).performClick();
    // A saved record is signalled by a dialog, not by closing the screen.
    assertTrue(Screens.until(() -> shown(Screens.topDialog()), 5000));

    Activity again = scan(code);
    // Scanning the same code again lists the new record beside the earlier one.
    assertTrue(Screens.until(() -> rows(again, R.id.state_list) == 2, 5000));
  }

  /** The statistics screen shows both tabs and opens the clock-in status list. */
  @Test
  public void statisticsScreens() throws Exception {
    student();
    // The statistics screen has its own route, outside the hub.
    Activity stat = Screens.route("/StudentBack/StudentBackClockMainActivity", null);
    List<String> texts = Screens.texts(stat);
    assertTrue(texts.toString(), texts.contains("未返校") && texts.contains("已返校"));
    // firstShown takes the first visible look button in the list.
    Activity status = Screens.click(firstShown(stat, R.id.btn_look));
    assertEquals(ClockStatusActivity.class, status.getClass());
  }

  // ---- helpers

  /** Opens the scanner, as the home's scan button does, and lets it read the code; returns the screen it opens. */
  private static Activity scan(String code) {
    // Opening the scanner by route stands in for the home's scan button; feed passes the code to
    // RemoteView, and next waits up to 5000 ms for the screen it opens.
    Screens.route("/base/ScanCodeLiteActivity", null);
    assertTrue(RemoteView.feed(code));
    Activity next = Screens.next(5000);
    assertNotNull("the code opened no screen", next);
    return next;
  }

  private static void student() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
  }

  private static void fillClockIn(Activity clock, String temperature) {
    // The address is filled from the location once it arrives, so typing waits up to 5000 ms for
    // it.
    assertTrue("no location", Screens.until(
        () -> ((TextView) clock.findViewById(R.id.txt_address)).length() > 0, 5000));
    ((EditText) clock.findViewById(R.id.edit_temperature)).setText(temperature);
    // Each click sets one answer, one per question on the form, so submit finds every choice made.
    for (int id : new int[] {R.id.btn_radio_ok, R.id.btn_radio_health, R.id.is_three_no, R.id.is_fb_no,
        R.id.is_in_no, R.id.is_yy_no}) {
      clock.findViewById(id).performClick();
    }
    // The failure message carries the last toast and the screen's texts, to show why no success
    // dialog came.
    clock.findViewById(R.id.btn_submit).performClick();
    // the success dialog shows who clocked in
    assertTrue("no success dialog: " + Screens.toast() + " " + Screens.texts(clock),
        Screens.until(() -> shown(Screens.topDialog())
        && Screens.topDialog().findViewById(R.id.txt_user_info) != null, 5000));
  }

  /** Presses 确定 on the picker dialog on top, taking the values it starts with. */
  private static void pick() {
    // The picker must be the showing dialog on top; 确定 is found by its text in the dialog's view
    // tree.
    Dialog picker = Screens.topDialog();
    assertTrue(shown(picker));
    find(picker.getWindow().getDecorView(), "确定").performClick();
    // A condition that is never true makes until a plain 300 ms wait, letting the dialog close and
    // its value reach the form.
    Screens.until(() -> false, 300);
  }

  private static boolean shown(Dialog dialog) {
    // Null-safe, since topDialog may have no dialog to return.
    return dialog != null && dialog.isShowing();
  }

  private static int rows(Activity activity) {
    return rows(activity, R.id.request_list);
  }

  private static int rows(Activity activity, int id) {
    RecyclerView list = activity.findViewById(id);
    // Gives -1 while the list has no adapter yet, so polling with until keeps waiting rather than
    // throwing.
    return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
  }

}
