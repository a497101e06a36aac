package cn.telveza.miniprogrampaylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.lanlador.life.services.activity.PayResultInfoActivity;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.base.BaseToPayActivity;
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Paying an order through the acquirer's mini program, from the pay centre; the pay service stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MiniProgramPayTest extends WithStandIn {
  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
        .putString("mini_program_pay_host_key", server.baseUrl()).commit();
  }

  /** Back from the mini program, "paid" asks the pay service: the order is unpaid, so the pay centre reports a failure. */
  @Test
  public void paidAnswerOnAnUnpaidOrderShowsPayFailure() {
    ActivityController<MiniProgramPayActivity> pay = startPayment();
    answer(pay, DialogInterface.BUTTON_POSITIVE);
    Activity result = Screens.next(10000);
    assertNotNull("no result screen", result);
    assertEquals(PayResultInfoActivity.class, result.getClass());
    assertEquals("支付失败", ((TextView) result.findViewById(R.id.txt_pay_state)).getText().toString());
    assertTrue(pay.get().isFinishing());
  }

  /** "Not paid" cancels: the pay centre reports a cancelled payment and asks the pay service nothing. */
  @Test
  public void notPaidAnswerCancels() {
    ActivityController<MiniProgramPayActivity> pay = startPayment();
    answer(pay, DialogInterface.BUTTON_NEGATIVE);
    Activity result = Screens.next(10000);
    assertNotNull("no result screen", result);
    assertEquals("支付取消", ((TextView) result.findViewById(R.id.txt_pay_state)).getText().toString());
  }

  /** Signs in, opens the pay centre for an order and presses pay; the pay library's screen is started. */
  private static BaseToPayActivity open(String orderNo) {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    Bundle extras = new Bundle();
    extras.putInt("pay_center_order_type", 1);
    extras.putSerializable("pay_center_order_info", new PayOrderInfo(1, orderNo, "m1", "明德食堂", 12.5f));
    BaseToPayActivity centre = (BaseToPayActivity) Screens.route("/base/BaseToPayActivity", extras);
    Screens.until(() -> false, 1000);
    centre.findViewById(R.id.app_compat_button).performClick();
    assertTrue("pay started nothing: " + Screens.toast(), Screens.until(
        () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
    return centre;
  }

  /** The pay screen has asked the pay service for the mini program and launched it; the person comes back. */
  private static ActivityController<MiniProgramPayActivity> startPayment() {
    open("o-" + System.nanoTime());
    Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MiniProgramPayActivity.class.getName(), intent.getComponent().getClassName());
    ActivityController<MiniProgramPayActivity> pay = Robolectric.buildActivity(MiniProgramPayActivity.class, intent).setup();
    Screens.until(() -> MiniProgramPayManager.getInstance().getParams().getWx_user_name() != null, 10000);
    assertEquals("gh_000000000001", MiniProgramPayManager.getInstance().getParams().getWx_user_name());
    pay.pause().stop().restart().start().resume();
    Screens.until(() -> Screens.topDialog() instanceof AlertDialog, 3000);
    return pay;
  }

  private static void answer(ActivityController<MiniProgramPayActivity> pay, int button) {
    AlertDialog dialog = (AlertDialog) Screens.topDialog();
    assertTrue(Screens.texts(pay.get()).contains("是否已支付完成"));
    dialog.getButton(button).performClick();
  }

}
