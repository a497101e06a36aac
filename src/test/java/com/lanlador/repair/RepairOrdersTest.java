package com.lanlador.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.repair.activity.AddNewRepairRecordActivity;
import com.lanlador.repair.activity.MyDealRecordDesActivity;
import com.lanlador.repair.activity.MyDealRepairActivity;
import com.lanlador.repair.activity.MySubmitRecordDesActivity;
import com.lanlador.repair.activity.MySubmitRepairActivity;
import com.lanlador.repair.activity.RepairDispatchingActivity;
import com.lanlador.repair.activity.RepairMainActivity;
import com.lanlador.repair.activity.ReportRepairActivity;
import com.lanlador.repair.activity.SearchRepairPersonActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Report a repair, my repairs, orders assigned to me, dispatch and choosing a worker. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrdersTest extends WithStandIn {
  static Activity home(String account, String password) {
    Screens.signIn(account, password, com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = Screens.route("/repair/RepairMainActivity", null);
    assertEquals(RepairMainActivity.class, main.getClass());
    return main;
  }

  /** The shown view whose text is the given one, on the screen or on the dialog on top. */
  static View find(Activity activity, String text) {
    Dialog dialog = Screens.topDialog();
    View found = null;
    if (dialog != null) {
      found = Screens.find(dialog.getWindow().getDecorView(), text);
    }
    return found != null ? found : Screens.find(activity, text);
  }

  /** Waits for the text to show, then clicks the view holding it (or the row it sits in). */
  static View tap(Activity activity, String text) {
    assertTrue("not shown: " + text + " in " + Screens.texts(activity),
        Screens.until(() -> find(activity, text) != null, 5000));
    View v = find(activity, text);
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    return v;
  }

  /** On the report screen: picks the type and area the pickers offer first, fills and submits. */
  static void fill(Activity report, String address, String description) {
    if (description == null) {
      report.findViewById(R.id.txt_repair_type).performClick();
      tap(report, "确定");
      report.findViewById(R.id.txt_repair_area).performClick();
      tap(report, "确定");
      ((EditText) report.findViewById(R.id.edit_repair_address)).setText(address);
      return;
    }
    ((EditText) report.findViewById(R.id.edit_info)).setText(description);
    report.findViewById(R.id.txt_title_right).performClick();
    assertTrue(Screens.until(() -> Screens.topDialog() != null
        && Screens.topDialog().findViewById(R.id.btn_yes) != null, 5000));
    Screens.topDialog().findViewById(R.id.btn_yes).performClick();
  }

  static void waitFor(Activity activity, String text) {
    assertTrue("not shown: " + text + " in " + Screens.texts(activity),
        Screens.until(() -> Screens.texts(activity).contains(text), 5000));
  }

  /** The repair home shows the user's recent repairs and the badge of orders waiting for him. */
  @Test
  public void repairHomeShowsRecentRepairsAndPendingCount() {
    Activity main = home("13800000005", "Assist1234");
    waitFor(main, "2025-09-08 09:00:00");
    TextView badge = main.findViewById(R.id.txt_deal_msg);
    assertTrue(Screens.until(() -> badge.isShown(), 3000));
    assertEquals("1", badge.getText().toString());
  }

  /** A reported repair reaches the server and is listed under "my submitted repairs". */
  @Test
  public void reportARepair() {
    Activity main = home("13800000003", "Staff1234");
    Activity report = Screens.click(main.findViewById(R.id.btn_report));
    assertEquals(ReportRepairActivity.class, report.getClass());
    // nothing chosen yet: the first missing field is told
    report.findViewById(R.id.txt_title_right).performClick();
    assertEquals("请选择报修类型", Screens.toast());

    fill(report, "实验楼305", null);
    report.findViewById(R.id.txt_title_right).performClick();
    assertEquals("请输入故障描述", Screens.toast());
    fill(report, "实验楼305", "投影仪无法开机");

    Activity mine = Screens.click(main.findViewById(R.id.btn_submit));
    assertEquals(MySubmitRepairActivity.class, mine.getClass());
    waitFor(mine, "投影仪无法开机");
    waitFor(mine, "实验楼305");
  }

  /** The reporter annuls a waiting order from its detail; the detail then shows it annulled. */
  @Test
  public void annulMySubmittedRepair() {
    Activity main = home("13800000003", "Staff1234");
    Activity mine = Screens.click(main.findViewById(R.id.btn_submit));
    tap(mine, "教室灯管不亮");
    Activity des = Screens.next(5000);
    assertEquals(MySubmitRecordDesActivity.class, des.getClass());
    waitFor(des, "BX20250908090000001");
    des.findViewById(R.id.btn_annul).performClick();
    tap(des, "确定");
    waitFor(des, "撤销成功");

    tap(mine, "教室灯管不亮");
    Activity again = Screens.next(5000);
    waitFor(again, "annulled");
  }

  /**
   * Picks tab {@code from} and lets its list arrive while the main thread is busy; then the server
   * goes away and tab {@code to} is picked, so its own list never comes. Answers the rows that tab
   * {@code to}'s page holds once the earlier list is handled.
   */
  public static String rowsAfterASwitch(Activity screen, stubserver.StubServer server, int from, int to, int listId)
      throws InterruptedException {
    com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
    tabs.getTabAt(from).select();
    Thread.sleep(1500);
    server.stop();
    tabs.getTabAt(to).select();
    Screens.until(() -> false, 1500);
    androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) screen)
        .getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + to);
    androidx.recyclerview.widget.RecyclerView list = page.getView().findViewById(listId);
    return String.valueOf(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
  }

  /** A tab picked while another tab's list is on its way never shows that list. */
  @Test
  public void aTabPickedDuringALoadShowsOnlyItsOwnRepairs() throws Exception {
    Activity main = home("13800000003", "Staff1234");
    Activity mine = Screens.click(main.findViewById(R.id.btn_submit));
    waitFor(mine, "教室灯管不亮");
    String rows = rowsAfterASwitch(mine, server, 1, 4, R.id.recycler);
    assertTrue(rows, !rows.contains("教室灯管不亮"));
  }

  /** The same in the orders assigned to me. */
  @Test
  public void aTabPickedDuringALoadShowsOnlyItsOwnOrders() throws Exception {
    Activity worker = home("13800000005", "Assist1234");
    Activity deal = Screens.click(worker.findViewById(R.id.btn_deal));
    waitFor(deal, "门锁损坏");
    String rows = rowsAfterASwitch(deal, server, 3, 2, R.id.recycler);
    assertTrue(rows, !rows.contains("门锁损坏"));
  }

  /** The worker finishes the order he repairs; its progress then holds his note. */
  @Test
  public void finishAnAssignedRepair() {
    Activity main = home("13800000005", "Assist1234");
    Activity deal = Screens.click(main.findViewById(R.id.btn_deal));
    assertEquals(MyDealRepairActivity.class, deal.getClass());
    tap(deal, "门锁损坏");
    Activity des = Screens.next(5000);
    assertEquals(MyDealRecordDesActivity.class, des.getClass());
    tap(des, des.getString(R.string.str_finish_repair));
    tap(des, des.getString(R.string.str_yes));
    Activity add = Screens.next(5000);
    assertEquals(AddNewRepairRecordActivity.class, add.getClass());
    add.findViewById(R.id.txt_title_right).performClick();
    assertEquals(add.getString(R.string.str_p_select_repair_time), Screens.toast());
    add.findViewById(R.id.txt_repair_time).performClick();
    tap(add, "确定");
    add.findViewById(R.id.txt_title_right).performClick();
    assertEquals(add.getString(R.string.str_p_input_repair_content), Screens.toast());
    ((EditText) add.findViewById(R.id.edit_info)).setText("更换门锁芯");
    add.findViewById(R.id.txt_title_right).performClick();
    waitFor(add, add.getString(R.string.str_the_repair_record_finished));

    tap(deal, "门锁损坏");
    Activity again = Screens.next(5000);
    waitFor(again, "to evaluate");
  }

  /** A waiting order is dispatched to a worker found by name; he then has it waiting. */
  @Test
  public void dispatchAnOrderToAWorkerFoundByName() {
    Activity main = home("13800000005", "Assist1234");
    Activity deal = Screens.click(main.findViewById(R.id.btn_deal));
    tap(deal, "教室灯管不亮");
    Activity des = Screens.next(5000);
    // the urgency must be chosen before dispatching
    tap(des, des.getString(R.string.str_dispatching));
    assertEquals(des.getString(R.string.str_p_select_repair_jjcd), Screens.toast());
    des.findViewById(R.id.textView22).performClick();
    tap(des, "确定");
    tap(des, des.getString(R.string.str_dispatching));
    Activity dispatch = Screens.next(5000);
    assertEquals(RepairDispatchingActivity.class, dispatch.getClass());

    dispatch.findViewById(R.id.txt_search).performClick();
    Activity search = Screens.next(5000);
    assertEquals(SearchRepairPersonActivity.class, search.getClass());
    ((EditText) search.findViewById(R.id.edit_search_info)).setText("赵");
    tap(search, "赵师傅");
    search.findViewById(R.id.btn_confirm).performClick();
    org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(search);
    assertEquals(601, shadow.getResultCode());
    org.robolectric.Shadows.shadowOf(dispatch).receiveResult(
        org.robolectric.Shadows.shadowOf(dispatch).getNextStartedActivityForResult().intent,
        shadow.getResultCode(), shadow.getResultIntent());
    dispatch.findViewById(R.id.txt_title_right).performClick();
    waitFor(dispatch, "工单已发送给相关人员!");

    tap(deal, "教室灯管不亮");
    Activity again = Screens.next(5000);
    waitFor(again, "repairing");
    waitFor(again, "赵师傅");
  }
}
