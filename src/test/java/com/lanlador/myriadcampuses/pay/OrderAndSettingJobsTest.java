/*
 * Runs the pay and settings screens in the Chinese locale against the stub server: a refund
 * request on a paid order, turning off password-free pay, the news history, screens opened from
 * tapped push notifications, the splash without an ad, feedback, and changing the phone number.
 * Most tests first sign in as student 13800000004 through Screens.signIn, then build a screen
 * directly, click through it and judge it by its texts, its toasts and the screen Screens.click or
 * Screens.next returns. A change kept by the server is checked by building the same screen again,
 * which must show the new state. firstRow waits for a list to lay out a row before one is tapped.
 */
package com.lanlador.myriadcampuses.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.OrderDesActivity;
import com.lanlador.myriadcampuses.activity.OrdersActivity;
import com.lanlador.myriadcampuses.activity.ClosePayActivity;
import com.lanlador.myriadcampuses.activity.BussBackActivity;
import com.lanlador.myriadcampuses.activity.BussBackListActivity;
import com.lanlador.myriadcampuses.activity.ChangeTelActivity;
import com.lanlador.myriadcampuses.activity.HistoryStateActivity;
import com.lanlador.myriadcampuses.activity.LoginActivity;
import com.lanlador.myriadcampuses.activity.SendCodeActivity;
import com.lanlador.myriadcampuses.activity.MyWalletActivity;
import com.lanlador.myriadcampuses.activity.RefundApplyActivity;
import android.widget.FrameLayout;
import cn.jpush.android.api.JPushInterface;
import com.lanlador.service_ad.ADServiceProvider;
import org.robolectric.RuntimeEnvironment;
import com.lanlador.myriadcampuses.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Orders and refunds, settings and feedback, news history, shops, push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN") // the pay features run for Chinese locales only
public class OrderAndSettingJobsTest extends WithStandIn {
  /** The first row of the shown list with the given id, once it has one. */
  private static View firstRow(Activity a, int listId) {
    // The list is looked up inside the polled condition because it may not exist yet when the
    // screen is built; the wait lasts up to 3000 ms for it to hold a child.
    Screens.until(() -> {
      RecyclerView list = a.findViewById(listId);
      return list != null && list.getChildCount() > 0;
    }, 3000);
    // Screens.until returns false on a timeout rather than failing, so the list is looked up again
    // and the asserts report what the screen held.
    RecyclerView list = a.findViewById(listId);
    assertNotNull("no list", list);
    assertTrue("the list is empty: " + Screens.texts(a), list.getChildCount() > 0);
    // Returns the first attached child view, not a row picked by adapter position.
    return list.getChildAt(0);
  }

  /** A paid order opens its detail; a refund request with a reason turns it into "refund applied". */
  @Test
  public void applyForARefundOfAPaidOrder() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
    assertTrue(Screens.holds(orders.findViewById(R.id.refresh), orders.findViewById(R.id.view_pager)));
    Activity detail = Screens.click(firstRow(orders, R.id.recycler));
    assertEquals(OrderDesActivity.class, detail.getClass());
    // The wait's result is not checked; if 已支付 never comes, the assert below fails showing the
    // state text actually shown.
    Screens.until(() -> text(detail, R.id.txt_order_state).equals("已支付"), 3000);
    assertEquals("已支付", text(detail, R.id.txt_order_state));

    Activity apply = Screens.click(detail.findViewById(R.id.txt_back_money));
    assertEquals(RefundApplyActivity.class, apply.getClass());
    // Clears Robolectric's record of earlier toasts, so the toast read below can only come from
    // this click.
    ShadowToast.reset();
    apply.findViewById(R.id.btn_apply).performClick();
    // Read with no wait: the empty reason is turned down as the click is handled, while the
    // server's answer after a reason is given is waited for.
    assertEquals("请输入退款理由", Screens.toast());
    ((EditText) apply.findViewById(R.id.edit_buss)).setText("饭菜凉了");
    apply.findViewById(R.id.btn_apply).performClick();
    assertTrue(Screens.until(() -> "申请成功！".equals(Screens.toast()), 3000));

    // Built anew from the same intent, so the order is loaded again and must now show 申请退款 from
    // the server.
    Activity again = Robolectric.buildActivity(OrderDesActivity.class, detail.getIntent()).setup().get();
    Screens.until(() -> text(again, R.id.txt_order_state).equals("申请退款"), 3000);
    assertEquals("申请退款", text(again, R.id.txt_order_state));

    // The refunds tab loads its orders when it is chosen: the order now shows there.
    ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(2).select();
    // Selecting tab 2 loads its page; a FragmentPagerAdapter tags it "android:switcher:" plus the
    // pager id and position, and the fragment, its view and its list may each still be missing
    // while it loads.
    assertTrue(Screens.until(() -> {
      Fragment refunds = ((FragmentActivity) orders).getSupportFragmentManager()
          .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
      RecyclerView list = refunds == null || refunds.getView() == null ? null : refunds.getView().findViewById(R.id.recycler);
      // Checks the adapter's data rather than laid-out children, so rows not yet drawn still
      // count.
      return list != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty();
    }, 3000));
  }

  /** Password-free pay is turned off in the settings; the server then asks for the password on paying. */
  @Test
  public void turnOffPasswordFreePay() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Screens.until(() -> false, 1000);
    Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    Activity closePay = Screens.click(settings.findViewById(R.id.txt_close_pay));
    assertEquals(ClosePayActivity.class, closePay.getClass());
    // While password-free pay is on, the button offers to close the service; after the click it
    // offers to turn it on again.
    Screens.until(() -> text(closePay, R.id.btn_opt).equals(closePay.getString(R.string.str_close_service)), 3000);
    assertEquals(closePay.getString(R.string.str_close_service), text(closePay, R.id.btn_opt));
    ShadowToast.reset();
    closePay.findViewById(R.id.btn_opt).performClick();
    assertTrue(Screens.until(() -> Screens.toast() != null, 3000));
    assertEquals(closePay.getString(R.string.str_feed_pay_closed), Screens.toast());
    assertEquals(closePay.getString(R.string.str_confirm_open), text(closePay, R.id.btn_opt));

    // A fresh screen asks the server again and must still offer to turn it on, so the closing is
    // kept beyond the first screen.
    Activity again = Robolectric.buildActivity(ClosePayActivity.class).setup().get();
    Screens.until(() -> false, 1000);
    assertEquals(closePay.getString(R.string.str_confirm_open), text(again, R.id.btn_opt));
  }

  /** The news history lists the user's recent doings from the server. */
  @Test
  public void newsHistory() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity history = Robolectric.buildActivity(HistoryStateActivity.class).setup().get();
    // The condition never holds, so this lets 3000 ms pass; firstRow then waits up to 3000 ms more
    // for a row.
    Screens.until(() -> false, 3000);
    firstRow(history, R.id.state_list);
    // The screen's texts go into the failure message, so a miss shows what the list held.
    assertTrue(Screens.texts(history).toString(), Screens.texts(history).contains("在一食堂支付12.00元"));
  }

  /** A tapped "paid" notification opens the wallet; one with no known code opens nothing. */
  @Test
  public void pushNotificationOpensItsScreen() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Screens.until(() -> false, 500);
    // Builds the broadcast the push library sends for a tapped notification, limited by setPackage
    // to this app; the extra is a JSON object whose extras_key picks the screen.
    Intent tap = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
    tap.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Code 100101 must lead to MyWalletActivity within 3000 ms.
    tap.putExtra(JPushInterface.EXTRA_EXTRA, "{\"extras_key\":\"100101\"}");
    RuntimeEnvironment.getApplication().sendBroadcast(tap);
    Activity next = Screens.next(3000);
    assertNotNull("the notification opened nothing", next);
    assertEquals(MyWalletActivity.class, next.getClass());

    Intent other = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
    other.setPackage(RuntimeEnvironment.getApplication().getPackageName());
    // A code with no screen behind it: Screens.next must find nothing started within 1000 ms.
    other.putExtra(JPushInterface.EXTRA_EXTRA, "{\"extras_key\":\"123456\"}");
    RuntimeEnvironment.getApplication().sendBroadcast(other);
    org.junit.Assert.assertNull(Screens.next(1000));
  }

  /** The ad provider is found by its route; with no ad to show, the splash goes straight on. */
  @Test
  public void splashWithoutAnAdGoesOn() {
    // A bare Activity is enough to host the splash, and the ad gets a new FrameLayout of its own.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // A one-element array, since a local captured by a lambda must be effectively final, yet the
    // callback has to record that it ran.
    boolean[] went = {false};
    ADServiceProvider.INSTANCE.loadSplashAd(host, new FrameLayout(host), false, () -> {
      went[0] = true;
      // The callback is a Kotlin function type returning Unit, so the Java lambda has to return
      // Unit.INSTANCE.
      return kotlin.Unit.INSTANCE;
    });
    assertTrue("the splash never went on", Screens.until(() -> went[0], 4000));
  }

  /** Feedback from the settings: a type and a text are needed; the new entry joins the list. */
  @Test
  public void sendFeedback() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    Activity list = Screens.click(settings.findViewById(R.id.txt_buss_back));
    assertEquals(BussBackListActivity.class, list.getClass());
    // The list must show an entry from the server's data before the form is opened.
    assertTrue(Screens.texts(list).toString(), Screens.until(() -> Screens.texts(list).contains("希望增加夜间模式"), 5000));

    Activity form = Screens.click(list.findViewById(R.id.txt_right));
    assertEquals(BussBackActivity.class, form.getClass());
    Screens.until(() -> false, 800);
    ((EditText) form.findViewById(R.id.edit_buss)).setText("付款码刷新太慢");
    ShadowToast.reset();
    form.findViewById(R.id.btn_submit).performClick();
    // A text alone is not enough: without a type the app answers at once with
    // str_p_select_buss_back_type.
    assertEquals(form.getString(R.string.str_p_select_buss_back_type), Screens.toast());

    form.findViewById(R.id.txt_buss_type).performClick();
    // Confirming the picker as it opens leaves 程序错误 as the chosen type.
    Screens.clickOnDialog("确定");
    assertEquals("程序错误", text(form, R.id.txt_buss_type));
    form.findViewById(R.id.btn_submit).performClick();
    assertTrue(Screens.until(() -> form.getString(R.string.str_submit_success_thanks).equals(Screens.toast()), 3000));

    Activity again = Robolectric.buildActivity(BussBackListActivity.class).setup().get();
    // A new list screen must load the text just sent, so the entry is kept on the server.
    assertTrue(Screens.texts(again).toString(), Screens.until(() -> Screens.texts(again).contains("付款码刷新太慢"), 5000));
  }

  /** Changing the phone: a code to the old number, then one to the new; the new number signs in. */
  @Test
  public void changeThePhoneNumber() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    settings.findViewById(R.id.txt_change_tel).performClick();
    // The question masks the old number, keeping the first three and last four digits: 13800000004
    // shows as 138****0004.
    assertTrue("the question names no old number: " + Screens.texts(settings),
        Screens.texts(settings).stream().anyMatch(t -> t.contains("138****0004")));
    // Confirming with the str_can button leads on to SendCodeActivity.
    Screens.clickOnDialog(settings.getString(R.string.str_can));
    Activity send = Screens.next(3000);
    assertEquals(SendCodeActivity.class, send.getClass());
    send.findViewById(R.id.txt_send).performClick();
    // The first code goes to the old number; the second, below, goes to the new one.
    assertTrue(Screens.until(() -> server.sentCode("13800000004") != null, 3000));
    Screens.until(() -> false, 300);
    ((EditText) send.findViewById(R.id.edit_code)).setText(server.sentCode("13800000004"));
    Activity change = Screens.click(send.findViewById(R.id.btn_next));
    assertEquals(ChangeTelActivity.class, change.getClass());

    ((EditText) change.findViewById(R.id.edit_tel)).setText("13900000004");
    change.findViewById(R.id.txt_code).performClick();
    assertTrue(Screens.until(() -> server.sentCode("13900000004") != null, 3000));
    Screens.until(() -> false, 300);
    ShadowToast.reset();
    ((EditText) change.findViewById(R.id.edit_code)).setText("000000".equals(server.sentCode("13900000004")) ? "111111" : "000000");
    change.findViewById(R.id.btn_confirm).performClick();
    assertEquals(change.getString(R.string.str_input_true_code), Screens.toast());
    ((EditText) change.findViewById(R.id.edit_code)).setText(server.sentCode("13900000004"));
    // With the right code the change signs out and ends on the login screen.
    Activity login = Screens.click(change.findViewById(R.id.btn_confirm));
    assertNotNull("no login screen: " + Screens.toast(), login);
    assertEquals(LoginActivity.class, login.getClass());
    Screens.useServer(server); // signing out cleared the stored settings
    // The unchanged password Stud1234 now signs in with the new number 13900000004.
    Screens.signIn("13900000004", "Stud1234", R.id.radio_student);
  }
}
