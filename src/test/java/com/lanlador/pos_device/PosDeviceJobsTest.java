/*
 * Robolectric tests that open the terminal screens through Screens.route, each with a Bundle
 * holding one string extra, and poll with Screens.until for the server's answers. The first test
 * carries one terminal code through several steps that depend on order: registration, a login the
 * server refuses, authentication with a merchant picked on a second screen, and then a login that
 * succeeds because the terminal is now authenticated. The third test gives a scanned code to the
 * scanner screen and checks the pay screen that follows. submitPicker and pickerSubmit find and
 * press the confirm button of whichever wheel dialog is showing.
 */
package com.lanlador.pos_device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.ToPayActivity;
import com.lanlador.pos_device.activity.ChoiceMerchantActivity;
import com.lanlador.pos_device.activity.PosDeviceAuthActivity;
import com.lanlador.pos_device.activity.PosDeviceLoginActivity;
import com.lanlador.pos_device.activity.PosDeviceRegisterActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The terminal screens open from the scanner's routes with the extras it puts. */
@RunWith(RobolectricTestRunner.class)
public class PosDeviceJobsTest extends WithStandIn {
  /**
   * Role button passed to Screens.signIn, taken from the myriadcampuses resources rather than this
   * package's.
   */
  private static final int STAFF = com.lanlador.myriadcampuses.R.id.radio_staff;

  /** A new terminal is registered, bound to a merchant and then logged in. */
  @Test
  public void registerBindAndLogInATerminal() {
    Screens.signIn("13800000003", "Staff1234", STAFF);
    Activity register = Screens.route("/PosDevice/PosDeviceRegisterActivity", extra("pos_device_register", "POS0009,R0009"));
    assertEquals(PosDeviceRegisterActivity.class, register.getClass());
    assertEquals("POS0009", text(register, R.id.txt_merchant_no));
    // The register button starts disabled and is only enabled once the screen has checked the
    // user, so the test waits up to 5000 ms before clicking; the second test shows it staying
    // disabled when the right is missing.
    assertTrue(Screens.until(() -> register.findViewById(R.id.btn_register).isEnabled(), 5000));
    register.findViewById(R.id.btn_register).performClick();
    // Asserted at once, without polling, so this refusal comes before any request is sent: nothing
    // has been picked yet.
    assertEquals("请选择设备供应商", Screens.toast());
    // Each of these two fields opens a wheel picker, and submitPicker accepts the option it starts
    // on.
    register.findViewById(R.id.textView4).performClick();
    submitPicker();
    register.findViewById(R.id.textView).performClick();
    submitPicker();
    register.findViewById(R.id.btn_register).performClick();
    assertTrue(Screens.until(() -> Screens.texts(register).contains("消费机注册成功!"), 5000));

    // logging in before it is bound to a merchant is refused by the server
    Activity early = Screens.route("/PosDevice/PosDeviceLoginActivity", extra("pos_device_login", "hope_pos_device_login,POS0009"));
    assertTrue(Screens.until(() -> early.findViewById(R.id.btn_login).isEnabled(), 5000));
    early.findViewById(R.id.btn_login).performClick();
    // Either wording of the refusal is accepted, so the check holds whichever text the refusal
    // comes back with.
    assertTrue(Screens.until(() -> "该消费机未认证".equals(Screens.toast())
        || "this terminal is not bound to a merchant".equals(Screens.toast()), 5000));

    Activity auth = Screens.route("/PosDevice/PosDeviceAuthActivity", extra("pos_device_auth", "hope_pos_device_auth,POS0009"));
    assertEquals(PosDeviceAuthActivity.class, auth.getClass());
    auth.findViewById(R.id.btn_auth).performClick();
    // An empty name is refused at once, before the merchant or address are checked.
    assertEquals("请输入消费机名称", Screens.toast());
    auth.findViewById(R.id.textView2).performClick();
    Activity merchants = Screens.next(5000);
    assertEquals(ChoiceMerchantActivity.class, merchants.getClass());
    Screens.row(merchants, "校园超市").performClick();
    assertEquals("校园超市", text(merchants, R.id.txt_choice));
    merchants.findViewById(R.id.txt_choice).performClick();
    assertTrue(merchants.isFinishing());
    ShadowActivity shadow = Shadows.shadowOf(merchants);
    // Robolectric does not hand the finished chooser's result back to the caller by itself, so its
    // result code and intent are passed to the auth screen here, which then fills the merchant
    // field.
    Shadows.shadowOf(auth).receiveResult(merchants.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    assertEquals("校园超市", text(auth, R.id.txt_merchant));
    auth.findViewById(R.id.textView4).performClick();
    submitPicker();
    assertFalse(text(auth, R.id.txt_address).isEmpty());
    ((EditText) auth.findViewById(R.id.edit_name)).setText("超市2号机");
    ((EditText) auth.findViewById(R.id.edit_address)).setText("超市收银台");
    auth.findViewById(R.id.btn_auth).performClick();
    // A successful authentication closes the screen, and its toast is read only after that.
    assertTrue(Screens.until(auth::isFinishing, 5000));
    assertEquals("认证成功,请扫码登录消费机!", Screens.toast());

    // A new login screen for the same code now succeeds because the terminal was authenticated
    // above.
    Activity login = Screens.route("/PosDevice/PosDeviceLoginActivity", extra("pos_device_login", "hope_pos_device_login,POS0009"));
    assertEquals(PosDeviceLoginActivity.class, login.getClass());
    assertTrue(Screens.until(() -> login.findViewById(R.id.btn_login).isEnabled(), 5000));
    login.findViewById(R.id.btn_login).performClick();
    assertTrue(Screens.until(() -> "登录成功!".equals(Screens.toast()), 5000));
  }

  /** A user without the register right is told so and cannot register. */
  @Test
  public void registerNeedsTheRight() {
    Screens.signIn("13800000005", "Assist1234", STAFF);
    Activity register = Screens.route("/PosDevice/PosDeviceRegisterActivity", extra("pos_device_register", "POS0010,R0010"));
    assertTrue(Screens.until(() -> Screens.texts(register).contains("您没有注册权限!"), 5000));
    assertFalse(register.findViewById(R.id.btn_register).isEnabled());
  }

  /** A terminal's pay code, scanned: the pay screen shows the terminal's order, its shop and amount. */
  @Test
  public void scannedTerminalCodeShowsItsOrder() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Screens.route("/base/ScanCodeLiteActivity", null);
    // The code is given to the scanner view as if it had been scanned, and the scan screen is
    // expected to open the pay screen from it.
    RemoteView.feed("hope_pos_device_scan_pay,po6");
    Activity pay = Screens.next(5000);
    assertEquals(ToPayActivity.class, pay.getClass());
    // The current toast is the failure message, so a failed lookup reports whatever the app
    // showed.
    assertTrue(Screens.toast(), Screens.until(() -> "一食堂".equals(text(pay, com.lanlador.myriadcampuses.R.id.txt_shop_name)), 5000));
    assertEquals("18.5", text(pay, com.lanlador.myriadcampuses.R.id.edit_money));
  }

  /**
   * Builds the single-string Bundle that each route here receives as its extras.
   */
  private static Bundle extra(String key, String value) {
    Bundle b = new Bundle();
    b.putString(key, value);
    return b;
  }

  /** Submits the picker on screen (the dialog with wheels), waiting for it to show. */
  private static void submitPicker() {
    // A one-slot array lets the lambda store the button it finds, since a Java lambda can only
    // capture effectively final locals.
    TextView[] submit = new TextView[1];
    assertTrue("no picker on screen", Screens.until(() -> (submit[0] = pickerSubmit()) != null, 5000));
    submit[0].performClick();
  }

  private static TextView pickerSubmit() {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Dialogs that are hidden, or that have no wheels, are skipped, so a plain message dialog is
      // never taken for a picker.
      if (!dialog.isShowing() || Screens.wheels(dialog.getWindow().getDecorView(), new ArrayList<>()).isEmpty()) {
        continue;
      }
      List<TextView> texts = new ArrayList<>();
      Screens.collect(dialog.getWindow().getDecorView(), TextView.class, texts);
      for (TextView t : texts) {
        // contentEquals compares against the CharSequence that getText returns, which need not be
        // a String.
        if ("确定".contentEquals(t.getText())) {
          return t;
        }
      }
    }
    // Returning null lets submitPicker keep polling until its 5000 ms limit.
    return null;
  }

}
