package com.lanlador.repair;

import static com.lanlador.repair.RepairOrdersTest.home;
import static com.lanlador.repair.RepairOrdersTest.tap;
import static com.lanlador.repair.RepairOrdersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.repair.activity.RepairBatchAssignActivity;
import com.lanlador.repair.activity.RepairBatchNextStepActivity;
import com.lanlador.repair.activity.RepairDispatchingActivity;
import com.lanlador.repair.activity.RepairMonitorActivity;
import com.lanlador.repair.activity.RepairStatisticsActivity;
import com.lanlador.repair.activity.RepairStatsActivity;
import com.lanlador.repair.mvvm.ui.AssignTechnicianActivity;
import com.lanlador.repair.mvvm.ui.YDHandledDetailsActivity;
import com.lanlador.repair.mvvm.ui.YDHandledOptActivity;
import com.lanlador.repair.mvvm.ui.YDNewRequestsActivity;
import com.lanlador.repair.mvvm.ui.YDRequestsMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Batch assignment, statistics, monitoring and the IT service desk. */
@RunWith(RobolectricTestRunner.class)
public class RepairDeskTest extends WithStandIn {
  /** The waiting orders are chosen together and dispatched to one worker. */
  @Test
  public void batchAssignment() {
    Activity main = home("13800000005", "Assist1234");
    Activity deal = Screens.click(main.findViewById(R.id.btn_deal));
    TabLayout tabs = deal.findViewById(R.id.tab_layout);
    tabs.getTabAt(1).select();
    waitFor(deal, "教室灯管不亮");
    tap(deal, deal.getString(R.string.batch_assignment));
    Activity batch = Screens.next(5000);
    assertEquals(RepairBatchAssignActivity.class, batch.getClass());
    batch.findViewById(R.id.next_step).performClick();
    assertEquals("请选择需要派工的报修", Screens.toast());
    waitFor(batch, "教室灯管不亮");
    RecyclerView rows = batch.findViewById(R.id.content_recycler);
    rows.getChildAt(0).findViewById(R.id.choose_ll).performClick();
    Activity next = Screens.click(batch.findViewById(R.id.next_step));
    assertEquals(RepairBatchNextStepActivity.class, next.getClass());
    waitFor(next, "描述：教室灯管不亮");
    Activity dispatch = Screens.click(next.findViewById(R.id.submit_repair_assign));
    assertEquals(RepairDispatchingActivity.class, dispatch.getClass());
    tap(dispatch, "后勤维修中心");
    tap(dispatch, "水电班");
    tap(dispatch, "钱师傅");
    dispatch.findViewById(R.id.txt_title_right).performClick();
    waitFor(dispatch, "工单已发送给相关人员!");

    tabs.getTabAt(0).select();
    tap(deal, "教室灯管不亮");
    waitFor(Screens.next(5000), "钱师傅");
  }

  /** The statistics count the order reported today; one who is no repair person may not look. */
  @Test
  public void statisticsCountTodaysReports() {
    Activity main = home("13800000005", "Assist1234");
    Activity report = Screens.click(main.findViewById(R.id.btn_report));
    RepairOrdersTest.fill(report, "实验楼305", null);
    RepairOrdersTest.fill(report, "实验楼305", "窗户关不上");
    Activity stats = Screens.click(main.findViewById(R.id.btn_statistics));
    assertEquals(RepairStatsActivity.class, stats.getClass());
    // today's tab: the type picked on the report (the second one offered) counts one order
    waitFor(stats, "门窗家具");
    android.view.View type = RepairOrdersTest.find(stats, "门窗家具");
    android.widget.TextView count = ((android.view.View) type.getParent()).findViewById(R.id.stats_count);
    assertEquals("1", count.getText().toString());
    // complaint and suggestion types are no repair types
    assertFalse(Screens.texts(stats).contains("食堂服务"));
  }

  /** The old statistics screen (nothing starts it) opens with its toolbar; its custom query asks a range. */
  @Test
  public void oldStatisticsScreenOpens() {
    Screens.signIn("13800000005", "Assist1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity stats = org.robolectric.Robolectric.buildActivity(RepairStatisticsActivity.class).setup().get();
    assertEquals("报修统计", Screens.text(stats, com.valvolia.base_utils.R.id.txt_title));
    stats.findViewById(com.valvolia.base_utils.R.id.txt_right).performClick();
    Screens.dialog();
  }

  /** A user outside the repair departments is told he may not look. */
  @Test
  public void statisticsRefusedToOthers() {
    Activity main = home("13800000003", "Staff1234");
    Activity stats = Screens.click(main.findViewById(R.id.btn_statistics));
    waitFor(stats, "您没有查看报修统计权限，请联系管理员!");
  }

  /** The monitoring list, filtered to one school, holds only that school's repair people. */
  @Test
  public void monitoringFilteredBySchool() throws Exception {
    Activity main = home("13800000005", "Assist1234");
    Activity monitor = Screens.click(main.findViewById(R.id.btn_monitor));
    assertEquals(RepairMonitorActivity.class, monitor.getClass());
    RecyclerView list = monitor.findViewById(R.id.repair_list);
    // every repair person of both schools (four of the main campus, one of the south campus)
    assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 5, 5000));
    monitor.findViewById(R.id.ll_search).performClick();
    // every school starts chosen: the main campus (the row after "all schools") is taken out
    RecyclerView schools = monitor.findViewById(R.id.rv_school);
    Screens.until(() -> schools.getChildCount() == 3, 3000);
    schools.findViewHolderForAdapterPosition(1).itemView.performClick();
    monitor.findViewById(R.id.tv_sure).performClick();
    assertTrue(Screens.until(() -> list.getAdapter().getItemCount() == 1, 5000));
    waitFor(monitor, "周师傅");
    assertFalse(Screens.texts(monitor).contains("孙工"));

    Activity ranking = Screens.click(monitor.findViewById(R.id.txt_title_right));
    assertEquals(com.lanlador.repair.activity.RepairRankingActivity.class, ranking.getClass());
    // the week picked runs Monday to Sunday, across the month's end: Friday 2026-01-30
    ranking.findViewById(R.id.tv_time).performClick();
    android.view.View picker = Screens.dialog().getWindow().getDecorView();
    java.util.List<android.widget.NumberPicker> wheels = Screens.wheels(picker, new java.util.ArrayList<>());
    Screens.turn(wheels.get(0), 2026 - 1940);
    Screens.turn(wheels.get(1), 0);
    Screens.turn(wheels.get(2), 29);
    assertTrue(Screens.clickText(picker, "确定"));
    assertEquals("2026/01/26-2026/02/01", Screens.text(ranking, R.id.tv_time));
  }

  /**
   * A new IT request: the subject is required (checked before anything is sent), the chosen
   * category brings its own technician, the technician field chooses another, a picture can be
   * added, and the sent request closes the form.
   */
  @Test
  public void newItRequest() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity desk = Screens.openApp("a305", "/repair/YDRequestsMainActivity");
    assertEquals(YDRequestsMainActivity.class, desk.getClass());
    tap(desk, desk.getString(R.string.str_new_request));
    Activity add = Screens.next(5000);
    assertEquals(YDNewRequestsActivity.class, add.getClass());
    // the picture list shows its add button
    RecyclerView pictures = add.findViewById(R.id.pic_file_list);
    assertTrue(Screens.until(() -> pictures.getChildCount() > 0 && pictures.getHeight() > 0, 3000));
    add.findViewById(R.id.btn_submit).performClick();
    Screens.until(() -> Screens.toast() != null, 3000);
    assertEquals("Please enter subject information", Screens.toast());

    add.findViewById(R.id.txt_service_category).performClick();
    tap(add, "确定");
    waitFor(add, "电脑与打印");
    waitFor(add, "陈工");
    add.findViewById(R.id.txt_technician).performClick();
    Activity assign = Screens.next(5000);
    assertEquals(AssignTechnicianActivity.class, assign.getClass());
    tap(assign, "信息中心运维组");
    tap(assign, "李明");
    assign.findViewById(com.valvolia.base_utils.R.id.txt_title_right).performClick();
    waitFor(add, "信息中心运维组  李明");
    ((android.widget.EditText) add.findViewById(R.id.edit_subject)).setText("打印机卡纸");
    add.findViewById(R.id.btn_submit).performClick();
    assertTrue(Screens.until(() -> "Submit successfully".equals(Screens.toast()), 5000));
  }

  /**
   * Handling: a request opens from the desk's latest list, where its technician sets the
   * priority the dictionary offers and hands it to another technician; another, opened from
   * "我处理的", is cancelled with a reason the dictionary offers. The status chip reads the status.
   */
  @Test
  public void handlingItRequests() throws Exception {
    Screens.signIn("13800000005", "Assist1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity desk = Screens.openApp("a305", "/repair/YDRequestsMainActivity");
    tap(desk, "2025-09-09 10:00:00"); // the latest list shows no subject
    YDHandledDetailsActivity detail = (YDHandledDetailsActivity) Screens.next(5000);
    android.view.View update = detail.getMDatabind().txtUpdate;
    assertTrue(Screens.until(update::isShown, 5000));
    assertEquals("new", Screens.text(detail, R.id.txt_status_choice));
    update.performClick();
    menu(detail, "Priority");
    pickFirst();
    waitFor(detail, "High");
    update.performClick();
    menu(detail, "Technician");
    Activity assign = Screens.next(5000);
    tap(assign, "信息中心运维组");
    tap(assign, "陈工");
    assign.findViewById(com.valvolia.base_utils.R.id.txt_title_right).performClick();
    waitFor(detail, "陈工");
    assertFalse("no longer his to handle", update.isShown());

    tap(desk, desk.getString(R.string.str_i_deal));
    Activity handled = Screens.next(5000);
    tap(handled, "密码正确但提示登录失败");
    YDHandledDetailsActivity second = (YDHandledDetailsActivity) Screens.next(5000);
    assertTrue(Screens.until(second.getMDatabind().txtClear::isShown, 5000));
    second.getMDatabind().txtClear.performClick();
    YDHandledOptActivity cancel = (YDHandledOptActivity) Screens.next(5000);
    cancel.getMDatabind().txtReason.performClick();
    pickFirst();
    assertEquals("Duplicate request", cancel.getMDatabind().txtReason.getText().toString());
    cancel.findViewById(com.valvolia.base_utils.R.id.txt_title_right).performClick();
    assertTrue(Screens.until(cancel::isFinishing, 5000));
    // the request, cancelled, lists the reason in its progress
    RecyclerView progress = second.findViewById(R.id.progress_list);
    assertTrue(Screens.until(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) progress.getAdapter())
        .getData().toString().contains("content=Duplicate request"), 5000));
    assertTrue(Screens.until(() -> "cancelled".equals(Screens.text(second, R.id.txt_status_choice)), 5000));
  }

  /** Picks the first option of the picker that a tap opened. */
  private static void pickFirst() throws Exception {
    android.view.View picker = Screens.dialog().getWindow().getDecorView();
    Screens.turn(Screens.wheels(picker, new java.util.ArrayList<>()).get(0), 0);
    assertTrue(Screens.clickText(picker, "确定"));
  }

  /** Clicks the entry of the detail screen's update menu (a popup window). */
  private static void menu(Activity detail, String entry) {
    com.valvolia.base_utils.view.ListPopup menu = ReflectionHelpers.callInstanceMethod(detail, "getUpdatePop");
    assertTrue(Screens.until(() -> menu.isShowing() && Screens.find(menu.getContentView(), entry) != null, 3000));
    android.view.View v = Screens.find(menu.getContentView(), entry);
    while (!v.isClickable()) v = (android.view.View) v.getParent();
    v.performClick();
  }
}
