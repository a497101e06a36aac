package com.lanlador.myriadcampuses.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.MyWalletActivity;
import com.lanlador.myriadcampuses.activity.AddRequestActivity;
import com.lanlador.myriadcampuses.activity.CodePayActivity;
import com.lanlador.myriadcampuses.activity.EatRequestActivity;
import com.lanlador.myriadcampuses.activity.PendingActivity;
import com.lanlador.myriadcampuses.activity.PendingDesActivity;
import android.app.Dialog;
import android.view.ViewGroup;
import org.robolectric.shadows.ShadowToast;
import com.lanlador.myriadcampuses.activity.PayResultActivity;
import com.lanlador.myriadcampuses.activity.ClosePayActivity;
import android.content.Intent;
import cn.jpush.android.api.JPushInterface;
import org.robolectric.RuntimeEnvironment;
import com.lanlador.myriadcampuses.activity.TicketActivity;
import com.lanlador.myriadcampuses.activity.TicketDesActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying a shop, paying by code, dining tickets and meal requests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN") // the pay features run for Chinese locales only
public class PayJobsTest extends WithStandIn {
  /** The pay screen as the scanner opens it for a shop code. */
  private static Activity toPay(String shopCode) {
    Bundle extras = new Bundle();
    extras.putString("shopId", shopCode);
    extras.putString("business", "business123");
    Activity pay = Screens.route("/main/ToPayActivity", extras);
    Screens.until(() -> text(pay, R.id.btn_pay).contains("余额"), 5000);
    return pay;
  }

  /** Types a pay password on the password dialog's keypad (keys 1-9, then blank, 0, delete). */
  private static void typePayPassword(String digits) {
    // the password dialog may follow a loading dialog
    Screens.until(() -> Screens.topDialog() != null
        && findRecycler(Screens.topDialog().getWindow().getDecorView()) != null, 3000);
    Dialog dialog = Screens.topDialog();
    assertTrue("no password dialog", dialog != null);
    RecyclerView keys = findRecycler(dialog.getWindow().getDecorView());
    assertNotNull("no keypad", keys);
    for (char c : digits.toCharArray()) {
      int position = c == '0' ? 10 : c - '1';
      keys.scrollToPosition(position);
      Screens.until(() -> keys.findViewHolderForAdapterPosition(position) != null, 1000);
      keys.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
  }

  private static RecyclerView findRecycler(View v) {
    if (v instanceof RecyclerView) {
      return (RecyclerView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
        if (r != null) {
          return r;
        }
      }
    }
    return null;
  }

  /** The wallet's total, shown unmasked. */
  private static String walletTotal() {
    Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
    Screens.until(() -> false, 1000);
    CompoundButton hide = wallet.findViewById(R.id.btn_hide);
    if (!hide.isChecked()) {
      hide.performClick();
    }
    return text(wallet, R.id.txt_balance_count);
  }

  /** A student pays a shop from the balance with the pay password: the receipt shows and the balance drops. */
  @Test
  public void payAShopFromTheBalance() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Screens.until(() -> false, 1000);
    Activity pay = toPay("scan,sh1,m1");
    assertEquals("东区一食堂", text(pay, R.id.txt_shop_name));
    ((EditText) pay.findViewById(R.id.edit_money)).setText("12.5");
    pay.findViewById(R.id.btn_pay).performClick();
    Screens.until(() -> Screens.topDialog() != null, 3000);
    typePayPassword("135790");
    Activity result = Screens.next(5000);
    assertNotNull("no receipt: " + Screens.toast(), result);
    assertEquals(PayResultActivity.class, result.getClass());
    assertEquals("12.5", text(result, R.id.txt_price));
    assertEquals("一食堂", text(result, R.id.txt_payee));
    assertEquals("217.50", walletTotal());
  }

  /** The first row of the shown list with the given id, once it has one. */
  private static View firstRow(Activity a, int listId) {
    Screens.until(() -> {
      RecyclerView list = a.findViewById(listId);
      return list != null && list.getChildCount() > 0;
    }, 3000);
    RecyclerView list = a.findViewById(listId);
    assertTrue("the list is empty: " + Screens.texts(a), list != null && list.getChildCount() > 0);
    return list.getChildAt(0);
  }

  /** My unused tickets list and open their detail; a list answered after another tab is picked stays out of it. */
  @Test
  public void ticketsAndTheirDetail() throws Exception {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
    View row = firstRow(tickets, R.id.ticket_list);
    assertTrue(Screens.texts(tickets).toString(), Screens.texts(tickets).contains("工作餐券-午餐"));
    Activity detail = Screens.click(row);
    assertEquals(TicketDesActivity.class, detail.getClass());
    Screens.until(() -> text(detail, R.id.txt_ticket_name).equals("午餐"), 3000);
    assertEquals("工作餐券", text(detail, R.id.txt_ticket_type));
    assertTrue(text(detail, R.id.txt_indate).contains("2027-12-31"));

    // the unused list, asked for again and answered after "used" is picked, stays out of "used"
    ((com.google.android.material.tabs.TabLayout) tickets.findViewById(R.id.tab_layout)).getTabAt(2).select();
    Screens.until(() -> false, 1000);
    String used = com.lanlador.repair.RepairOrdersTest.rowsAfterASwitch(tickets, server, 0, 1, R.id.ticket_list);
    assertTrue(used, !used.contains("午餐"));
  }

  /** Twelve unused tickets: the first page shows ten; the refresh layout around the list loads the other two. */
  @Test
  public void ticketsLoadTheNextPage() {
    Screens.signIn("13800000006", "Staff5678", R.id.radio_staff);
    Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
    firstRow(tickets, R.id.ticket_list);
    RecyclerView list = (RecyclerView) Screens.firstShown(tickets, R.id.ticket_list);
    com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
    assertTrue(Screens.until(() -> rows.getData().size() == 10, 3000));
    com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = tickets.findViewById(R.id.refresh);
    assertTrue(Screens.holds(refresh, list));
    refresh.autoLoadMore();
    assertTrue("rows: " + rows.getData().size(), Screens.until(() -> rows.getData().size() == 12, 5000));
  }

  /** A dining ticket is the first pay way; paying with it uses the ticket up, leaving the balance alone. */
  @Test
  public void payAShopWithADiningTicket() {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    Screens.until(() -> false, 1000);
    Bundle extras = new Bundle();
    extras.putString("shopId", "scan,sh1,m1");
    extras.putString("business", "business123");
    Activity pay = Screens.route("/main/ToPayActivity", extras);
    Screens.until(() -> text(pay, R.id.btn_pay).contains("工作餐券"), 5000);
    assertEquals("15.0", ((EditText) pay.findViewById(R.id.edit_money)).getText().toString());
    Activity result = Screens.click(pay.findViewById(R.id.btn_pay));
    assertNotNull("no receipt: " + Screens.toast(), result);
    assertEquals(PayResultActivity.class, result.getClass());
    // the receipt offers password-free pay to one who has it off; 去开通 opens its settings
    Screens.clickOnDialog(result.getString(R.string.str_to_open));
    Activity settings = Screens.next(3000);
    assertNotNull("去开通 opened nothing", settings);
    assertEquals(ClosePayActivity.class, settings.getClass());
    assertEquals("500.00", walletTotal());
    Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
    Screens.until(() -> false, 1500);
    assertTrue(Screens.texts(tickets).toString(), !Screens.texts(tickets).contains("工作餐券-午餐"));
  }

  /** A push message as the push service hands it to the app's receiver. */
  private static void push(String message) {
    Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
    intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
  }

  /** The pay code shows the balance; the till's "paid" push opens the receipt. */
  @Test
  public void payByShowingACode() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity code = Robolectric.buildActivity(CodePayActivity.class).setup().get();
    Screens.until(() -> text(code, R.id.txt_pay_way).contains("200.00"), 3000);
    assertEquals(code.getString(R.string.str_balance) + " (200.00)", text(code, R.id.txt_pay_way));
    push("{\"code\":\"100101\",\"msg\":\"\",\"ext\":\"\",\"data\":{\"id\":\"po77\",\"memberName\":\"张晓\","
        + "\"orderAmount\":8.5,\"orderType\":\"1\",\"orderStatus\":\"2\",\"paymentSignal\":\"\",\"paymentMethod\":\"5\","
        + "\"voucherName\":\"\",\"paymentCode\":\"\",\"paymentConfirmTime\":1760000000000,\"shop\":\"校园超市\","
        + "\"merchant\":\"西区\",\"createdTime\":\"\",\"pic\":\"\"}}");
    Activity result = Screens.next(3000);
    assertNotNull("the paid push opened no receipt", result);
    assertEquals(PayResultActivity.class, result.getClass());
    assertEquals("校园超市", text(result, R.id.txt_payee));
  }

  /** A meal request from the tickets screen: dates, type and a meal time are needed; it joins my requests. */
  @Test
  public void requestMeals() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity tickets = Robolectric.buildActivity(TicketActivity.class).setup().get();
    Activity requests = Screens.click(tickets.findViewById(R.id.txt_right));
    assertEquals(EatRequestActivity.class, requests.getClass());
    Activity add = Screens.click(requests.findViewById(R.id.btn_add));
    assertEquals(AddRequestActivity.class, add.getClass());
    Screens.until(() -> false, 800);
    ShadowToast.reset();
    add.findViewById(R.id.txt_right).performClick();
    assertEquals(add.getString(R.string.str_p_select_eat_date), Screens.toast());

    add.findViewById(R.id.txt_use_date).performClick();
    Screens.clickOnDialog("确定");
    add.findViewById(R.id.txt_end_date).performClick();
    Screens.clickOnDialog("确定");
    add.findViewById(R.id.txt_type).performClick();
    Screens.clickOnDialog("确定");
    assertEquals("工作餐券", text(add, R.id.txt_type));
    firstRow(add, R.id.use_time_list).performClick();
    add.findViewById(R.id.txt_right).performClick();
    assertTrue(Screens.until(() -> add.getString(R.string.str_submit_success).equals(Screens.toast()), 3000));

    Activity mine = Robolectric.buildActivity(EatRequestActivity.class).setup().get();
    firstRow(mine, R.id.request_list);
    assertTrue(Screens.texts(mine).toString(),
        Screens.texts(mine).stream().anyMatch(s -> s.startsWith("工作餐券")));
  }

  /** A leader approves a waiting meal request; it leaves the waiting list. */
  @Test
  public void approveAMealRequest() {
    Screens.signIn("13800000005", "Assist1234", R.id.radio_staff);
    Activity pending = Robolectric.buildActivity(PendingActivity.class).setup().get();
    View row = firstRow(pending, R.id.pending_list);
    assertTrue(Screens.texts(pending).toString(), Screens.texts(pending).stream().anyMatch(s -> s.contains("王立")));
    Activity detail = Screens.click(row);
    assertEquals(PendingDesActivity.class, detail.getClass());
    Screens.until(() -> false, 800);
    ShadowToast.reset();
    detail.findViewById(R.id.btn_agree).performClick();
    assertTrue(Screens.until(() -> detail.getString(R.string.str_pending_success).equals(Screens.toast()), 3000));

    Activity again = Robolectric.buildActivity(PendingActivity.class).setup().get();
    Screens.until(() -> false, 1500);
    assertTrue(Screens.texts(again).toString(), Screens.texts(again).stream().noneMatch(s -> s.contains("王立")));
  }

  /** The pay screen's own checks, then the server's refusal of more than the balance. */
  @Test
  public void payRulesAndABalanceTooLow() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Screens.until(() -> false, 1000);
    Activity pay = toPay("scan,sh2,m1");
    ShadowToast.reset();
    pay.findViewById(R.id.btn_pay).performClick();
    assertEquals("请输入付款金额", Screens.toast());
    EditText money = pay.findViewById(R.id.edit_money);
    money.setText("12.5");
    money.getText().replace(0, 4, "3"); // the whole amount selected and typed over
    assertEquals("3", money.getText().toString());
    money.setText("210");
    pay.findViewById(R.id.btn_pay).performClick();
    Screens.until(() -> Screens.topDialog() != null, 3000);
    typePayPassword("135790");
    assertTrue(Screens.until(() -> "余额不足".equals(Screens.toast()), 3000));
    assertEquals("230.00", walletTotal());
  }
}
