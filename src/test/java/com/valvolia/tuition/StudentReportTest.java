package com.valvolia.tuition;

import static org.junit.Assert.assertEquals;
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
import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.tuition.activity.CompleteInfoActivity;
import com.valvolia.tuition.activity.OtherTuitionToPayActivity;
import com.valvolia.tuition.activity.TuitionToPayActivity;
import com.valvolia.tuition.activity.StudentServiceMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// the profile's customer record is fetched by the home for Chinese-language users, as the students are
@Config(qualifiers = "zh-rCN")
public class StudentReportTest extends WithStandIn {
  /** The hub loads the student's enrolment; report registration saves and offers the profile. */
  @Test
  public void studentRegistersTheReport() throws Exception {
    Activity report = open("1");
    assertEquals(StudentServiceMainActivity.class, report.getClass());
    assertTrue(Screens.until(() -> ((TextView) report.findViewById(R.id.txt_user_name)).length() > 0, 5000));
    ((EditText) report.findViewById(R.id.edit_tel)).setText("13800000004");
    ((EditText) report.findViewById(R.id.edit_qq)).setText("123456");
    ((EditText) report.findViewById(R.id.edit_wx)).setText("zx_wx");
    ((EditText) report.findViewById(R.id.edit_school)).setText("北京四中");
    ((EditText) report.findViewById(R.id.edit_parent_tel)).setText("12345");
    report.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请输入正确的联系方式", Screens.toast());
    ((EditText) report.findViewById(R.id.edit_parent_tel)).setText("13900000001");
    ((EditText) report.findViewById(R.id.edit_teacher_name)).setText("刘老师");
    report.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> Screens.texts(report).contains("报到注册成功"), 5000));

    // the registration now shows as done, with the WeChat id given
    Activity again = open("1");
    assertTrue(Screens.until(() -> "已报到".equals(text(again, R.id.txt_state)), 5000));
    assertEquals("zx_wx", text(again, R.id.edit_wx));
  }

  /** The profile's family page adds a member, who is then listed. */
  @Test
  public void studentAddsAFamilyMember() throws Exception {
    Activity report = open("1");
    Activity complete = Screens.click(report.findViewById(com.valvolia.base_utils.R.id.txt_title_right));
    assertEquals(CompleteInfoActivity.class, complete.getClass());
    // the base data first: its save is confirmed
    clickText(complete, "个人基本资料");
    ((EditText) complete.findViewById(R.id.edit_height)).setText("172");
    ((EditText) complete.findViewById(R.id.edit_weight)).setText("60");
    complete.findViewById(R.id.btn_save).performClick();
    assertTrue(Screens.until(() -> Screens.texts(complete).contains("基本信息保存成功!"), 5000));
    assertTrue(Screens.clickText(Screens.topDialog().getWindow().getDecorView(), "确定"));
    complete.findViewById(R.id.iv_return).performClick();
    shows(complete, "家庭信息");
    clickText(complete, "家庭信息");
    Activity add = Screens.click(complete.findViewById(R.id.btn_add));
    add.findViewById(R.id.btn_save).performClick();
    assertEquals("请选择家庭关系", Screens.toast());
    add.findViewById(R.id.txt_family_type).performClick();
    Screens.until(() -> shown(Screens.topDialog()), 5000);
    pick();
    ((EditText) add.findViewById(R.id.edit_name)).setText("张大山");
    ((EditText) add.findViewById(R.id.edit_card_num)).setText("110105199204213643");
    ((EditText) add.findViewById(R.id.edit_tel_num)).setText("13900000001");
    add.findViewById(R.id.btn_save).performClick();
    assertTrue(Screens.texts(add) + " " + Screens.toast(),
        Screens.until(() -> Screens.texts(add).contains("家庭信息添加成功"), 5000));
    add.finish();
    Activity reopened = Screens.click(report.findViewById(com.valvolia.base_utils.R.id.txt_title_right));
    Screens.until(() -> false, 1000);
    clickText(reopened, "家庭信息");
    shows(reopened, "张大山");
  }

  /** An unpaid year is paid in part; the payment stand-in answers unpaid and the result page says so. */
  @Test
  public void payTuitionLeadsToTheResultPage() throws Exception {
    Activity fees = open("2");
    // the school proposes another fee scheme, refused once a year is paid; the student keeps theirs
    assertTrue(Screens.until(() -> firstShown(fees, R.id.btn_confirm) != null, 5000));
    firstShown(fees, R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> "已有缴费记录，不能更改缴费方案".equals(Screens.toast()), 5000));
    firstShown(fees, R.id.txt_pay_way).performClick();
    pickAt(1);
    find(Screens.topDialog().getWindow().getDecorView(), "确定").performClick();
    RecyclerView years = fees.findViewById(R.id.tuition_list);
    assertTrue(Screens.texts(fees).toString(), Screens.until(() -> {
      years.scrollToPosition(years.getAdapter().getItemCount() - 1);
      return find(fees, "2026学年") != null;
    }, 10000));
    Activity pay = clickText(fees, "2026学年");
    assertEquals(TuitionToPayActivity.class, pay.getClass());
    ((EditText) pay.findViewById(R.id.edit_count)).setText("0");
    pay.findViewById(R.id.btn_save).performClick();
    assertEquals("缴费金额必须大于0并且小于未缴金额", Screens.toast());
    pay.findViewById(R.id.btn_cancel).performClick();
    Activity result = payBy(pay);
    assertEquals("com.valvolia.base_utils.base.BasePayResultActivity", result.getClass().getName());
    assertTrue(Screens.texts(result).toString(), Screens.texts(result).toString().contains("支付"));
  }

  /** Other fees list the arrears; paying one goes through the stand-in to the result page. */
  @Test
  public void otherFeesArrearsToPay() throws Exception {
    student();
    Activity other = Screens.openApp("a203", "/other_tuition/OtherTuitionActivity");
    shows(other, "教材费");
    assertNull(find(other, "无欠费记录")); // the empty hint goes with the empty view
    // the other two pages: self-service items and paid records
    TabLayout tabs = other.findViewById(R.id.tab_layout);
    tabs.getTabAt(1).view.performClick();
    shows(other, "体检费");
    tabs.getTabAt(2).view.performClick();
    shows(other, "V20250901001");
    tabs.getTabAt(0).view.performClick();
    Activity pay = clickText(other, "教材费");
    assertEquals(OtherTuitionToPayActivity.class, pay.getClass());
    pay.findViewById(R.id.btn_pay).performClick();
    Activity result = payBy(pay);
    assertEquals("com.valvolia.base_utils.base.BasePayResultActivity", result.getClass().getName());
  }

  /** The student picks building, room and bed; the choice is confirmed after polling and then shown. */
  @Test
  public void studentChoosesADormBed() throws Exception {
    Activity dorm = open("3");
    assertTrue(Screens.until(() -> dorm.findViewById(R.id.txt_floor) != null, 5000));
    RecyclerView photos = dorm.findViewById(R.id.pic_list);
    assertTrue(Screens.until(() -> photos.getAdapter().getItemCount() == 2, 5000)); // the room photos
    dorm.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请选择床号!", Screens.toast());
    for (int id : new int[] {R.id.txt_floor, R.id.txt_room, R.id.txt_bed_num}) {
      Screens.until(() -> false, 500);
      dorm.findViewById(id).performClick();
      pick();
    }
    String room = text(dorm, R.id.txt_room);
    dorm.findViewById(R.id.btn_confirm).performClick();
    find(Screens.topDialog().getWindow().getDecorView(), "确定").performClick();
    assertTrue(Screens.until(() -> Screens.texts(dorm).contains("宿舍选取成功!"), 15000));

    Activity chosen = open("3");
    assertTrue(Screens.until(() -> room.equals(text(chosen, R.id.txt_choice_room_num)), 5000));
  }

  /** Arrival registration with type, date, time, station and head-count; the saved values show again. */
  @Test
  public void studentRegistersTheArrival() throws Exception {
    Activity bus = open("4");
    Screens.until(() -> false, 1000);
    bus.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请选择登记类型", Screens.toast());
    for (int id : new int[] {R.id.txt_type, R.id.txt_arrived_date, R.id.txt_arrived_time, R.id.txt_arrived_address}) {
      bus.findViewById(id).performClick();
      Screens.until(() -> shown(Screens.topDialog()), 3000);
      pick();
    }
    ((EditText) bus.findViewById(R.id.edit_person_count)).setText("3");
    bus.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> Screens.texts(bus).contains("到站登记成功！"), 5000));

    Activity again = open("4");
    assertTrue(Screens.until(() -> "3".equals(text(again, R.id.edit_person_count)), 5000));
  }

  // ---- helpers

  private static void student() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
  }

  private static final int[] BUTTONS = {0, R.id.btn_register, R.id.btn_tuition, R.id.btn_choice_room, R.id.btn_register_bus};

  /** Signs the student in, opens the report hub and presses the button of the given route (1 to 4). */
  private static Activity open(String route) {
    student();
    Activity hub = Screens.route("/student_report/StudentReportMainActivity", null);
    shows(hub, "软件工程");
    Activity next = Screens.click(hub.findViewById(BUTTONS[Integer.parseInt(route)]));
    assertNotNull("route " + route + " opened nothing: " + Screens.toast(), next);
    Screens.until(() -> false, 500);
    return next;
  }

  /** In the pay dialog on top: Alipay, then pay; returns the result page the app opens. */
  private static Activity payBy(Activity pay) {
    Dialog dialog = Screens.topDialog();
    assertTrue(shown(dialog));
    dialog.findViewById(R.id.btn_alipay).performClick();
    dialog.findViewById(R.id.btn_pay).performClick();
    Activity result = Screens.next(10000);
    assertNotNull("no result page: " + Screens.toast(), result);
    return result;
  }

  /** Turns the picker's wheel on by steps, as a person scrolls it, then presses 确定. */
  private static void pickAt(int steps) throws Exception {
    Dialog picker = Screens.topDialog();
    assertTrue(shown(picker));
    android.widget.NumberPicker wheel = Screens.wheels(picker.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0);
    Screens.turn(wheel, wheel.getValue() + steps);
    pick();
  }

  private static void pick() {
    Dialog picker = Screens.topDialog();
    assertTrue(shown(picker));
    View ok = find(picker.getWindow().getDecorView(), "确定");
    assertNotNull(ok);
    ok.performClick();
    Screens.until(() -> false, 300);
  }

  private static boolean shown(Dialog dialog) {
    return dialog != null && dialog.isShowing();
  }

  private static String text(Activity activity, int id) {
    View view = activity.findViewById(id);
    return view instanceof TextView ? ((TextView) view).getText().toString() : null;
  }

}
