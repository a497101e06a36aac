/*
 * Drives the leave-register screens end to end under Robolectric, with one user journey per test.
 * Each test signs in with a role and opens the module by app code and route through
 * Screens.openApp. It then acts on views by id, or on dialogs by button text, and polls with
 * Screens.until for the expected text, toast or list row. Results are checked by reopening the
 * list screen and reading its BaseQuickAdapter data through rows. Within a test the steps share
 * the signed-in session and the application preferences, so their order matters.
 */
package com.valvolia.leave_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.wheels;
import static com.lanlador.myriadcampuses.Screens.turn;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean;
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRegisterPendingInfo;
import com.valvolia.leave_register.activity.AddLeaveRegisterActivity;
import com.valvolia.leave_register.activity.LeaveRegisterDetailActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A phone-sized screen, so that the whole form is laid out. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class LeaveRegisterJobsTest extends WithStandIn {
  /**
   * Returns the adapter's own data list for the RecyclerView with the given id. Callers let T
   * infer as Object and cast each element, so a wrong element type fails only at that cast. A
   * missing adapter fails with a NullPointerException at getData.
   */
  @SuppressWarnings("unchecked")
  private static <T> List<T> rows(Activity screen, int listId) {
    RecyclerView list = screen.findViewById(listId);
    return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
  }

  /**
   * Opens the main leave screen as app a204 and waits up to five seconds for the fl_add area to
   * show. It then clicks btn_add and insists that the next screen is the add form. Every test that
   * fills the form starts here.
   */
  private static Activity addScreen() {
    Activity main = Screens.openApp("a204", "/leave_register/LeaveRegisterMainActivity");
    assertTrue("no add button", Screens.until(() -> main.findViewById(R.id.fl_add).isShown(), 5000));
    Activity add = Screens.click(main.findViewById(R.id.btn_add));
    assertEquals(AddLeaveRegisterActivity.class, add.getClass());
    return add;
  }

  /** A student registers leaving school (time, expected arrival, destination); it is listed. */
  @Test
  public void studentRegistersLeavingSchool() throws Exception {
    // The role radio id comes from the app module's R, unlike the view ids used below.
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity add = addScreen();
    // The leave time is taken at the picker's default by confirming straight away; the arrival
    // picker needs a leave time first, as arrivalAsksForTheLeaveTimeFirst shows.
    add.findViewById(R.id.ll_leave_time).performClick();
    Screens.clickOnDialog("确定");
    add.findViewById(R.id.ll_arrived_time).performClick();
    Dialog arrival = Screens.dialog();
    // wheels gathers the dialog's NumberPickers into the list passed in, and the first one is
    // taken as the year wheel.
    NumberPicker year = wheels(arrival.getWindow().getDecorView(), new ArrayList<>()).get(0);
    turn(year, year.getMaxValue()); // next year, the last of the wheel
    assertTrue(clickText(arrival.getWindow().getDecorView(), "确定"));
    // A non-empty arrival text is the only sign here that the later date was accepted.
    assertTrue(((TextView) add.findViewById(R.id.txt_arrived_time)).getText().length() > 0);
    ((EditText) add.findViewById(R.id.edit_destination)).setText("上海虹桥");
    add.findViewById(R.id.btn_submit).performClick();
    // The failure message joins the visible texts and the last toast, so a failed submit shows
    // what the screen said instead.
    assertTrue(Screens.texts(add) + " / " + Screens.toast(),
        Screens.until(() -> Screens.texts(add).contains("离校申请提交成功，请注意到达目的地后及时确认到达信息!"), 8000));

    // Opening the list again reloads it; the new record is expected as the first row, matched by
    // its destination.
    Activity again = Screens.openApp("a204", "/leave_register/LeaveRegisterMainActivity");
    assertTrue(Screens.until(() -> !rows(again, R.id.request_list).isEmpty()
        && "上海虹桥".equals(((LeaveRecordBean) rows(again, R.id.request_list).get(0)).getDestination()), 8000));

    // at the destination, the student confirms arriving from the record's detail
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    // commit writes synchronously, so the location values are in place before the arrival screen
    // reads them. The test then expects the address without its 中国 prefix, followed by the
    // description without its leading 在.
    RuntimeEnvironment.getApplication().getSharedPreferences("sdk_stand_ins", 0).edit()
        .putString("location.latitude", "31.19").putString("location.longitude", "121.32").putString("location.country", "中国")
        .putString("location.address", "中国上海市闵行区申虹路").putString("location.describe", "在虹桥站附近").commit();
    RecyclerView list = again.findViewById(R.id.request_list);
    // The result of this wait is not asserted: if no holder binds within two seconds, the next
    // line fails with a NullPointerException.
    Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
    Activity detail = Screens.click(list.findViewHolderForAdapterPosition(0).itemView);
    assertEquals(LeaveRegisterDetailActivity.class, detail.getClass());
    // btn_confirm on the detail opens the arrival screen, whose own btn_confirm then sends the
    // arrival.
    Activity arrive = Screens.click(detail.findViewById(R.id.btn_confirm));
    assertTrue(Screens.until(() -> Screens.texts(arrive).contains("上海市闵行区申虹路虹桥站附近"), 5000));
    arrive.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> Screens.texts(arrive).contains("目的地确认到达成功!"), 8000));
    // The confirmed place must come back on the record as its arrival place, the same text the
    // arrival screen showed.
    Activity last = Screens.openApp("a204", "/leave_register/LeaveRegisterMainActivity");
    assertTrue(Screens.until(() -> !rows(last, R.id.request_list).isEmpty()
        && "上海市闵行区申虹路虹桥站附近".equals(((LeaveRecordBean) rows(last, R.id.request_list).get(0)).getArrivalPlace()), 8000));
  }

  /** The approver opens a waiting leave from the approval list and approves it. */
  @Test
  public void approverApprovesALeave() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = Screens.openApp("a205", "/leave_register/LeaveRegisterPendingMainActivity");
    // Waits until record lr9001 appears anywhere in the list; the row opened below is the one at
    // position 0.
    assertTrue(Screens.until(() -> rows(main, R.id.info_list).stream()
        .anyMatch(p -> "lr9001".equals(((LeaveRegisterPendingInfo) p).getId())), 8000));
    RecyclerView list = main.findViewById(R.id.info_list);
    Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null, 2000);
    Activity detail = Screens.click(list.findViewHolderForAdapterPosition(0).itemView);
    // ll_opt holds the pass and reject buttons, so waiting for it means the detail has loaded as
    // an actionable leave.
    assertTrue(Screens.until(() -> detail.findViewById(R.id.ll_opt).isShown(), 5000));
    assertTrue(Screens.texts(detail).contains("北京西站"));
    detail.findViewById(R.id.btn_pass).performClick();
    // Passing asks for confirmation, and only the dialog's 同意申请 button sends the approval.
    Screens.clickOnDialog("同意申请");
    assertTrue(Screens.until(() -> Screens.texts(detail).contains("审批操作成功！"), 5000));
    Activity again = Screens.openApp("a205", "/leave_register/LeaveRegisterPendingMainActivity");
    // After reloading, lr9001 must be listed with check status "2"; the failure message prints the
    // rows if it is not.
    assertTrue(rows(again, R.id.info_list).toString(), Screens.until(() -> rows(again, R.id.info_list).stream()
        .anyMatch(p -> "lr9001".equals(((LeaveRegisterPendingInfo) p).getId())
            && "2".equals(((LeaveRegisterPendingInfo) p).getCheckStatus())), 8000));
  }

  /** The "copied to me" tab lists the leaves copied to the staff member; they open read-only. */
  @Test
  public void copiedLeavesAreListed() {
    Screens.signIn("13800000005", "Assist1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = Screens.openApp("a205", "/leave_register/LeaveRegisterPendingMainActivity");
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
    RecyclerView copied = (RecyclerView) Screens.firstShown(main, R.id.request_list);
    assertTrue(Screens.until(() -> copied.findViewHolderForAdapterPosition(0) != null
        && "lr9002".equals(((LeaveRegisterPendingInfo) ((BaseQuickAdapter<?, ?>) copied.getAdapter()).getData().get(0)).getId()), 8000));
    Activity detail = Screens.click(copied.findViewHolderForAdapterPosition(0).itemView);
    assertTrue(Screens.until(() -> Screens.texts(detail).contains("天津"), 5000));
    // Read-only means that the approval buttons stay hidden.
    assertTrue("copied leaves offer no approval", !detail.findViewById(R.id.ll_opt).isShown());
  }

  /**
   * A rejection needs an opinion: without one, nothing is sent and the approver is told. Once
   * rejected with one, the student (whose department registers with approval) fills the type-1 form.
   */
  @Test
  public void rejectionNeedsAnOpinion() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = Screens.openApp("a205", "/leave_register/LeaveRegisterPendingMainActivity");
    RecyclerView list = main.findViewById(R.id.info_list);
    assertTrue(Screens.until(() -> list.findViewHolderForAdapterPosition(0) != null, 8000));
    Activity detail = Screens.click(list.findViewHolderForAdapterPosition(0).itemView);
    assertTrue(Screens.until(() -> detail.findViewById(R.id.ll_opt).isShown(), 5000));
    // btn_cancel is the reject action; confirming with the opinion left empty must raise the toast
    // and leave the buttons in place.
    detail.findViewById(R.id.btn_cancel).performClick();
    Screens.clickOnDialog("确定");
    assertTrue(Screens.until(() -> "驳回必须填写审批意见".equals(Screens.toast()), 3000));
    detail.findViewById(R.id.btn_cancel).performClick();
    List<EditText> opinion = new ArrayList<>();
    // The reject dialog is opened again; collect gathers its EditTexts and takes the first as the
    // opinion field.
    Screens.collect(Screens.dialog().getWindow().getDecorView(), EditText.class, opinion);
    opinion.get(0).setText("请改日离校");
    Screens.clickOnDialog("确定");
    assertTrue(Screens.until(() -> Screens.texts(detail).contains("审批操作成功！"), 5000));

    // Removing token from the default preferences file (package name plus _preferences) drops the
    // staff login before the same number signs in as a student.
    RuntimeEnvironment.getApplication().getSharedPreferences(
        RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).edit().remove("token").commit();
    Screens.signIn("13800000005", "Assist1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity add = addScreen();
    assertTrue(Screens.until(() -> add.findViewById(R.id.ll_new).isShown(), 5000));
    // The reason picker is confirmed at its default value; whichever option that is, it must be
    // one of the three listed reasons.
    add.findViewById(R.id.ll_leave_reason).performClick();
    Screens.clickOnDialog("确定");
    String reason = ((TextView) add.findViewById(R.id.txt_leave_reason)).getText().toString();
    assertTrue(reason, java.util.Arrays.asList("回家", "实习", "外出学习").contains(reason)); // departure_reason
  }

  /** The expected arrival is chosen after the leave time: without one, the form asks for it first. */
  @Test
  public void arrivalAsksForTheLeaveTimeFirst() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity add = addScreen();
    // With no leave time chosen, tapping the arrival row must only raise a toast asking for the
    // leave time.
    add.findViewById(R.id.ll_arrived_time).performClick();
    assertTrue(Screens.until(() -> "请选择离校时间".equals(Screens.toast()), 3000));
  }
}
