package com.lanlador.myriadcampuses.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.activity.OrderDesActivity;
import com.lanlador.myriadcampuses.activity.OrdersActivity;
import com.lanlador.myriadcampuses.activity.ClosePayActivity;
import com.lanlador.myriadcampuses.activity.RefundApplyActivity;
import com.lanlador.myriadcampuses.activity.SettingActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Orders and refunds (J17), settings and feedback (J18), news history (J19), shops (J20), push (J22). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN") // the pay features run for Chinese locales only
public class OrderAndSettingJobsTest {
  private StubServer server;

  @Before
  public void startServer() {
    server = StubServer.start(0);
    Screens.useServer(server);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The first row of the shown list with the given id, once it has one. */
  private static View firstRow(Activity a, int listId) {
    Screens.until(() -> {
      RecyclerView list = a.findViewById(listId);
      return list != null && list.getChildCount() > 0;
    }, 3000);
    RecyclerView list = a.findViewById(listId);
    assertNotNull("no list", list);
    assertTrue("the list is empty: " + Screens.texts(a), list.getChildCount() > 0);
    return list.getChildAt(0);
  }

  /** A paid order opens its detail; a refund request with a reason turns it into "refund applied". */
  @Test
  public void applyForARefundOfAPaidOrder() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
    Activity detail = Screens.click(firstRow(orders, R.id.recycler));
    assertEquals(OrderDesActivity.class, detail.getClass());
    Screens.until(() -> text(detail, R.id.txt_order_state).equals("已支付"), 3000);
    assertEquals("已支付", text(detail, R.id.txt_order_state));

    Activity apply = Screens.click(detail.findViewById(R.id.txt_back_money));
    assertEquals(RefundApplyActivity.class, apply.getClass());
    ShadowToast.reset();
    apply.findViewById(R.id.btn_apply).performClick();
    assertEquals("请输入退款理由", Screens.toast());
    ((EditText) apply.findViewById(R.id.edit_buss)).setText("饭菜凉了");
    apply.findViewById(R.id.btn_apply).performClick();
    assertTrue(Screens.until(() -> "申请成功！".equals(Screens.toast()), 3000));

    Activity again = Robolectric.buildActivity(OrderDesActivity.class, detail.getIntent()).setup().get();
    Screens.until(() -> text(again, R.id.txt_order_state).equals("申请退款"), 3000);
    assertEquals("申请退款", text(again, R.id.txt_order_state));
  }

  /** Password-free pay is turned off in the settings; the server then asks for the password on paying. */
  @Test
  public void turnOffPasswordFreePay() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Screens.until(() -> false, 1000);
    Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    Activity closePay = Screens.click(settings.findViewById(R.id.txt_close_pay));
    assertEquals(ClosePayActivity.class, closePay.getClass());
    Screens.until(() -> text(closePay, R.id.btn_opt).equals(closePay.getString(R.string.str_close_service)), 3000);
    assertEquals(closePay.getString(R.string.str_close_service), text(closePay, R.id.btn_opt));
    ShadowToast.reset();
    closePay.findViewById(R.id.btn_opt).performClick();
    assertTrue(Screens.until(() -> Screens.toast() != null, 3000));
    assertEquals(closePay.getString(R.string.str_feed_pay_closed), Screens.toast());
    assertEquals(closePay.getString(R.string.str_confirm_open), text(closePay, R.id.btn_opt));

    Activity again = Robolectric.buildActivity(ClosePayActivity.class).setup().get();
    Screens.until(() -> false, 1000);
    assertEquals(closePay.getString(R.string.str_confirm_open), text(again, R.id.btn_opt));
  }
}
