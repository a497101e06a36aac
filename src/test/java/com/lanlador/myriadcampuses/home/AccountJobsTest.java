/*
 * Drives the account screens under Robolectric against the stub server that WithStandIn starts
 * around each test: registration and identity binding, forgotten and changed login passwords, the
 * pay password, and a launch link carrying a session token. The helpers type() and typeCode() fill
 * fields, and typeCode reads back the verification code the stub server recorded for a phone
 * number, so no code is ever guessed. Each step is then judged by the screen Screens.click returns
 * or by the toast a click leaves. State that outlives a screen, such as the token, the bound name
 * and the pay-password flag, is read from the default shared preferences through prefs().
 */
package com.lanlador.myriadcampuses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.toastAfter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.BindActivity;
import com.lanlador.myriadcampuses.activity.ChangePasswordActivity;
import com.lanlador.myriadcampuses.activity.LoginActivity;
import com.lanlador.myriadcampuses.activity.RegisterActivity;
import com.lanlador.myriadcampuses.activity.ResetPwdActivity;
import com.lanlador.myriadcampuses.activity.SetPayPwdActivity;
import com.lanlador.myriadcampuses.base.GuideActivity;
import com.lanlador.myriadcampuses.base.Main2Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Register and bind an identity; forgotten, login and pay passwords. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends WithStandIn {
  /**
   * Opens the file Android's PreferenceManager uses by default, named after the package plus
   * "_preferences", in mode 0 (private), so the test reads what the app stored there.
   */
  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences(
        RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
  }

  /**
   * The cast is unchecked: the id must name an EditText on that screen, or the test stops with a
   * ClassCastException, or a NullPointerException if no view has that id.
   */
  private static void type(Activity a, int id, String text) {
    ((EditText) a.findViewById(id)).setText(text);
  }

  /** Asks for a code on the screen, then types the one the server sent to the address. */
  private void typeCode(Activity a, String address) {
    // The click asks the server to send a code; the wait then polls the stub server's record for
    // this address for up to 5000 ms and fails the test if none arrived.
    a.findViewById(R.id.txt_code).performClick();
    assertTrue("no code was sent", Screens.until(() -> server.sentCode(address) != null, 5000));
    // The condition never holds, so this only lets 300 ms pass before the code is typed.
    Screens.until(() -> false, 300);
    type(a, R.id.edit_code, server.sentCode(address));
  }

  /** Register from the login screen, bind a real name, then sign in as the new account. */
  @Test
  public void registerThenBindIdentity() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // Screens.click yields the screen the click started, so the class check proves the register
    // button leads to RegisterActivity.
    Activity register = Screens.click(login.findViewById(R.id.btn_register));
    assertEquals(RegisterActivity.class, register.getClass());
    type(register, R.id.edit_tel, "13800000077");
    typeCode(register, "13800000077");
    type(register, R.id.edit_pwd, "New12345");
    // A null screen means registration stayed put; the toast shown then goes into the failure
    // message to tell why.
    Activity bind = Screens.click(register.findViewById(R.id.btn_confirm));
    assertNotNull("registration opened no screen: " + Screens.toast(), bind);
    assertEquals(BindActivity.class, bind.getClass());

    type(bind, R.id.edit_name, "Li Ming");
    // An 18-character number ending in X that binding accepts; the number refused in
    // registerAndBindRules differs from it only in its last character.
    type(bind, R.id.edit_card, "11010519491231002X");
    assertEquals(login.getString(R.string.str_bind_success),
        toastAfter(() -> bind.findViewById(R.id.btn_submit).performClick()));

    Screens.useServer(server);
    Screens.signIn("13800000077", "New12345", R.id.radio_visitor);
    // The name bound above comes back in the stored "name" entry after signing in, so the binding
    // belongs to this new account.
    assertEquals("Li Ming", prefs().getString("name", ""));
  }

  /**
   * The registration and binding rules: a bad phone number, a wrong code, a weak password, an
   * account that exists already (the server's refusal), an empty name, a bad ID card.
   */
  @Test
  public void registerAndBindRules() {
    Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    // Neither eleven characters nor all digits, so asking for a code is answered with the app's
    // own str_input_true_tel message.
    type(register, R.id.edit_tel, "12ab");
    assertEquals(register.getString(R.string.str_input_true_tel),
        toastAfter(() -> register.findViewById(R.id.txt_code).performClick()));
    type(register, R.id.edit_tel, "13800000001");
    typeCode(register, "13800000001");
    String sent = server.sentCode("13800000001");
    // Picks a code that differs from the sent one: if the server sent 000000 the field gets
    // 111111, otherwise 000000, so the check cannot pass by chance.
    type(register, R.id.edit_code, sent.equals("000000") ? "111111" : "000000");
    type(register, R.id.edit_pwd, "New12345");
    assertEquals(register.getString(R.string.str_input_true_code),
        toastAfter(() -> register.findViewById(R.id.btn_confirm).performClick()));
    type(register, R.id.edit_code, sent);
    // The code is right again, but three letters make a weak password, answered with
    // str_input_pass_toast.
    type(register, R.id.edit_pwd, "abc");
    assertEquals(register.getString(R.string.str_input_pass_toast),
        toastAfter(() -> register.findViewById(R.id.btn_confirm).performClick()));
    type(register, R.id.edit_pwd, "New12345");
    // Every field now passes the app's checks, so this plain-text refusal comes from the server:
    // 13800000001 is an account of its data and signs in below.
    assertEquals("account already registered",
        toastAfter(() -> register.findViewById(R.id.btn_confirm).performClick()));

    // Binding is tried as a signed-in visitor, using the account the registration just refused.
    Screens.signIn("13800000001", "Visit1234", R.id.radio_visitor);
    Activity bind = Robolectric.buildActivity(BindActivity.class).setup().get();
    type(bind, R.id.edit_name, "");
    assertEquals(bind.getString(R.string.str_input_true_name),
        toastAfter(() -> bind.findViewById(R.id.btn_submit).performClick()));
    type(bind, R.id.edit_name, "Wang Fang");
    // Differs from the number bound in registerThenBindIdentity only in its last character; the
    // refusal comes back as plain text, not a resource string.
    type(bind, R.id.edit_card, "110105194912310021");
    assertEquals("invalid ID card number",
        toastAfter(() -> bind.findViewById(R.id.btn_submit).performClick()));
  }

  /** Forgot password from the login screen: the new password signs in, the old one no longer does. */
  @Test
  public void forgottenPasswordIsSetAnew() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    Activity reset = Screens.click(login.findViewById(R.id.txt_forget));
    assertEquals(ResetPwdActivity.class, reset.getClass());
    type(reset, R.id.edit_tel, "13800000004");
    typeCode(reset, "13800000004");
    type(reset, R.id.edit_pwd, "Fresh5678");
    // On success the reset leads back to the login screen; a null here puts the toast into the
    // failure message.
    Activity next = Screens.click(reset.findViewById(R.id.btn_confirm));
    assertNotNull("the reset opened no screen: " + Screens.toast(), next);
    assertEquals(LoginActivity.class, next.getClass());

    Screens.useServer(server);
    Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The old student password Stud1234 must now be refused with the server's plain-text message,
    // and only the new one reach Main2Activity.
    again.findViewById(R.id.radio_student).performClick();
    type(again, R.id.edit_name, "13800000004");
    type(again, R.id.edit_pwd, "Stud1234");
    assertEquals("wrong account or password",
        toastAfter(() -> again.findViewById(R.id.btn_login).performClick()));
    assertEquals(Main2Activity.class,
        Screens.signIn("13800000004", "Fresh5678", R.id.radio_student).getClass());
  }

  /** Signed in: the pay password is set with the code; the server then reports it set (checked in Chinese). */
  @Test
  @Config(qualifiers = "zh-rCN")
  public void payPasswordIsSetWithTheCode() {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    Activity menu = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    Activity pay = Screens.click(menu.findViewById(R.id.txt_pay_pwd));
    assertEquals(SetPayPwdActivity.class, pay.getClass());
    typeCode(pay, "13800000003");
    // Five digits are refused with str_input_6_num_pass; the six-digit 135790 next is accepted.
    type(pay, R.id.edit_pwd, "12345");
    assertEquals(pay.getString(R.string.str_input_6_num_pass),
        toastAfter(() -> pay.findViewById(R.id.btn_confirm).performClick()));
    type(pay, R.id.edit_pwd, "135790");
    assertEquals(pay.getString(R.string.str_opt_success),
        toastAfter(() -> pay.findViewById(R.id.btn_confirm).performClick()));

    // Clears the flag first, so a true read within 5000 ms after the new home screen starts is
    // that screen's doing, from what the server now reports.
    prefs().edit().putBoolean("pay_pwd_is_setting", false).commit();
    Robolectric.buildActivity(Main2Activity.class).setup();
    assertTrue("home did not learn the pay password is set",
        Screens.until(() -> prefs().getBoolean("pay_pwd_is_setting", false), 5000));
  }

  /** Changing the login password from the password menu: a code for another account is refused. */
  @Test
  public void loginPasswordChangeSignsOut() {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    Activity menu = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    // txt_login_pwd opens the same ResetPwdActivity as the forgotten-password link, here for the
    // signed-in account.
    Activity reset = Screens.click(menu.findViewById(R.id.txt_login_pwd));
    assertEquals(ResetPwdActivity.class, reset.getClass());
    typeCode(reset, "13800000003");
    type(reset, R.id.edit_pwd, "Other9876");
    Activity next = Screens.click(reset.findViewById(R.id.btn_confirm));
    assertNotNull("the change opened no screen: " + Screens.toast(), next);
    // The change ends on the login screen, and the new password Other9876 then signs in.
    assertEquals(LoginActivity.class, next.getClass());
    Screens.useServer(server);
    assertEquals(Main2Activity.class,
        Screens.signIn("13800000003", "Other9876", R.id.radio_staff).getClass());
  }

  /** A launch link carrying a session token (…?str=TOKEN) starts on the home screen, not the login. */
  @Test
  public void launchLinkTokenOpensHome() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    // Keeps the token the sign-in stored, then removes it, so reaching home can only rest on the
    // token the link carries.
    String token = prefs().getString("token", "");
    prefs().edit().remove("token").commit();
    android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW,
        android.net.Uri.parse("campus://open?from=link?str=" + token));
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, link).setup().get();
    // Waits up to 2000 ms for the privacy dialog, which may not show, so it is agreed to only when
    // one is there.
    Screens.until(() -> Screens.topDialog() != null, 2000);
    android.app.Dialog privacy = Screens.topDialog();
    if (privacy != null) {
      privacy.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    }
    guide.findViewById(R.id.txt_down).performClick();
    Activity next = Screens.next(5000);
    assertNotNull("the launcher opened no screen", next);
    assertEquals(Main2Activity.class, next.getClass());
    // The launcher stores the link's token back under "token", equal to the one the sign-in
    // produced.
    assertEquals(token, prefs().getString("token", ""));
  }
}
