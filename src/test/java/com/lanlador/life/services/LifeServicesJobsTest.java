/*
 * Robolectric tests in a Chinese locale run the life services: topping up a room's electricity
 * from the balance with the pay password, an Alipay payment that stays unpaid, order records and
 * their details, the low-balance reminder, and the rules for the top-up amount. Each test signs in
 * as a student, routes to the life services screen, and picks a room through chooseRoom, which
 * drives the room screen level by level and passes its result back to the caller explicitly.
 * Paying from the balance goes through the password dialog's keypad grid, which is found among the
 * shown dialogs and clicked key by key. The first test's second payment depends on the balance
 * that its first payment left.
 */
package com.lanlador.life.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.collect;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.life.services.activity.ChoiceRoomActivity;
import com.lanlador.life.services.activity.ConfirmPayActivity;
import com.lanlador.life.services.activity.ElecTopRemindSetActivity;
import com.lanlador.life.services.activity.ElecTopUpActivity;
import com.lanlador.life.services.activity.PayDesActivity;
import com.lanlador.life.services.activity.PayResultInfoActivity;
import com.lanlador.life.services.activity.TopUpRecordActivity;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Chinese locale: the home screen asks whether a pay password is set only for Chinese users. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "zh-rCN")
public class LifeServicesJobsTest extends WithStandIn {
  /**
   * Role radio id on the sign-in screen, from the app module's resources.
   */
  private static final int STUDENT = com.lanlador.myriadcampuses.R.id.radio_student;

  /**
   * Electricity for a room paid from the balance with the pay password; the result page
   * says paid, and the balance left (200 - 50) no longer covers a second payment of 200.
   */
  @Test
  public void topUpElectricityFromTheBalance() {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity life = Screens.route("/service/LifeServicesActivity", null);
    // Screens.row finds the list row that shows the text, here the electricity entry.
    Activity topUp = Screens.click(Screens.row(life, "电费"));
    assertEquals(ElecTopUpActivity.class, topUp.getClass());
    chooseRoom(topUp, "1号楼", "1单元", "1层", "101");
    TextView balance = topUp.findViewById(R.id.txt_balance);
    // The balance text is read once it is a plain number, that is, once the room's meter reading
    // has loaded.
    assertTrue(Screens.until(() -> balance.getText().toString().matches("[0-9.]+"), 5000));
    double meterBefore = Double.parseDouble(balance.getText().toString());

    // Tapping the 50 tile chooses the amount; the activity returned by Screens.click is not
    // needed.
    Screens.click(Screens.row(topUp, "50元"));
    Activity confirm = Screens.click(topUp.findViewById(R.id.btn_confirm));
    assertEquals(ConfirmPayActivity.class, confirm.getClass());
    // payFromBalance chooses the balance, presses pay, types the password and returns the next
    // screen started.
    Activity result = payFromBalance(confirm, "135790");
    assertEquals(PayResultInfoActivity.class, result.getClass());
    assertEquals("支付成功", text(result, R.id.txt_pay_state));

    // the meter of the room went up by the amount paid
    balance.performClick();
    assertTrue(Screens.until(() -> balance.getText().toString().matches("[0-9.]+")
        && Double.parseDouble(balance.getText().toString()) > meterBefore, 5000));
    // The new reading must be the old one plus 50, within 0.001 for double rounding; for example
    // 12.5 becomes 62.5.
    assertEquals(meterBefore + 50, Double.parseDouble(balance.getText().toString()), 0.001);

    // the balance went down: 150 left does not pay 200
    ((EditText) topUp.findViewById(R.id.edit_other_money)).setText("200");
    Activity confirm2 = Screens.click(topUp.findViewById(R.id.btn_confirm));
    confirm2.findViewById(R.id.btn_balance).performClick();
    confirm2.findViewById(R.id.btn_pay).performClick();
    typePassword("135790");
    // The refusal toast is accepted in either locale's wording.
    assertTrue(Screens.until(() -> "余额不足".equals(Screens.toast()) || "balance too low".equals(Screens.toast()), 5000));
  }

  /** Through Alipay: the payment service stand-in answers unpaid, and the order stays unpaid. */
  @Test
  public void alipayAnswersUnpaid() {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity life = Screens.route("/service/LifeServicesActivity", null);
    Activity topUp = Screens.click(Screens.row(life, "电费"));
    chooseRoom(topUp, "1号楼", "1单元", "1层", "102");
    ((EditText) topUp.findViewById(R.id.edit_other_money)).setText("35");
    Activity confirm = Screens.click(topUp.findViewById(R.id.btn_confirm));
    confirm.findViewById(R.id.btn_alipay).performClick();
    // With Alipay chosen, paying is still expected to open a result page.
    Activity result = Screens.click(confirm.findViewById(R.id.btn_pay));
    assertNotNull("no pay result page", result);
    // The assertion message is the shown state, so a failure reports what the page showed.
    assertTrue(text(result, R.id.txt_pay_state), !"支付成功".equals(text(result, R.id.txt_pay_state)));

    // txt_right on the life screen opens the records, where the unpaid order shows as waiting for
    // payment.
    Activity records = Screens.click(life.findViewById(R.id.txt_right));
    assertEquals(TopUpRecordActivity.class, records.getClass());
    View row = Screens.row(records, "35.00");
    assertEquals("待支付", ((TextView) row.findViewById(R.id.txt_state)).getText().toString());
  }

  /** An order of the records list opens its details. */
  @Test
  public void orderRecordsOpenTheirDetails() {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity life = Screens.route("/service/LifeServicesActivity", null);
    Activity records = Screens.click(life.findViewById(R.id.txt_right));
    assertTrue(Screens.until(() -> Screens.find(records, "水费") != null, 5000));
    Activity details = Screens.click(Screens.row(records, "水费"));
    assertEquals(PayDesActivity.class, details.getClass());
    // The order number arrives only after the details load, hence the wait.
    assertTrue(Screens.until(() -> "DO20251012001".equals(text(details, R.id.txt_order_no)), 5000));
  }

  /** The reminder is set for a room and a threshold, and reads back when the screen opens again. */
  @Test
  public void lowBalanceReminderIsSaved() {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity life = Screens.route("/service/LifeServicesActivity", null);
    Activity remind = Screens.click(life.findViewById(R.id.ll_remind));
    assertEquals(ElecTopRemindSetActivity.class, remind.getClass());
    // Submitting before a room is chosen is refused with a toast that asks for the room.
    remind.findViewById(R.id.btn_submit).performClick();
    assertEquals("请选择房间", Screens.toast());
    chooseRoom(remind, "1号楼", "1单元", "2层", "201");
    ((EditText) remind.findViewById(R.id.edit_value)).setText("15");
    remind.findViewById(R.id.btn_submit).performClick();
    // A saved reminder closes the screen, and the toast checked next comes from that save.
    assertTrue(Screens.until(remind::isFinishing, 5000));
    assertEquals("设置成功!", Screens.toast());

    Activity again = Screens.click(life.findViewById(R.id.ll_remind));
    // The reopened screen fills in its threshold and room from the saved reminder after it loads.
    assertTrue(Screens.until(() -> "15".equals(((EditText) again.findViewById(R.id.edit_value)).getText().toString()), 5000));
    assertTrue(text(again, R.id.txt_room).contains("201"));
  }

  /** The amount rules of the top-up form: none chosen, and below the school's minimum. */
  @Test
  public void topUpAmountRules() {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity life = Screens.route("/service/LifeServicesActivity", null);
    Activity topUp = Screens.click(Screens.row(life, "电费"));
    chooseRoom(topUp, "1号楼", "1单元", "1层", "101");
    // Lets the chosen room's data settle before confirming with no amount chosen.
    Screens.until(() -> false, 1000);
    topUp.findViewById(R.id.btn_confirm).performClick();
    assertEquals("请选择充值金额", Screens.toast());
    ((EditText) topUp.findViewById(R.id.edit_other_money)).setText("5");
    topUp.findViewById(R.id.btn_confirm).performClick();
    // 5 is below the minimum of 10.0 that the toast names.
    assertEquals("输入充值金额必须大于10.0", Screens.toast());

    // A tile tapped, then an amount typed and cleared, leaves no amount chosen.
    ((RecyclerView) topUp.findViewById(R.id.moneyList)).getChildAt(0).performClick();
    EditText other = topUp.findViewById(R.id.edit_other_money);
    other.setText("200");
    other.setText("");
    // toastAfter returns the toast raised by the given click.
    assertEquals("请选择充值金额", Screens.toastAfter(() -> topUp.findViewById(R.id.btn_confirm).performClick()));
  }

  // --- helpers

  private static Activity payFromBalance(Activity confirm, String password) {
    // The balance must be chosen before pay, so that the password dialog opens.
    confirm.findViewById(R.id.btn_balance).performClick();
    confirm.findViewById(R.id.btn_pay).performClick();
    typePassword(password);
    return Screens.next(5000);
  }

  /** Types the pay password on the keypad of the password dialog (keys 1-9, blank, 0, delete). */
  private static void typePassword(String password) {
    RecyclerView[] keys = new RecyclerView[1];
    // The array lets the lambda keep the keypad it finds.
    boolean shown = Screens.until(() -> (keys[0] = keypad()) != null, 5000);
    // When no keypad shows within 5000, the error lists the top dialog's texts and the last toast.
    if (!shown) {
      android.app.Dialog latest = Screens.topDialog();
      List<TextView> texts = new ArrayList<>();
      if (latest != null) {
        collect(latest.getWindow().getDecorView(), TextView.class, texts);
      }
      List<String> words = new ArrayList<>();
      for (TextView t : texts) {
        words.add(t.getText().toString());
      }
      throw new AssertionError("no pay password keypad; dialog shows " + words + ", toast " + Screens.toast());
    }
    for (char c : password.toCharArray()) {
      // Maps each digit to a child position: '1' to 0 through '9' to 8, the blank key at 9 and '0'
      // at 10, so "135" clicks positions 0, 2 and 4.
      int position = c == '0' ? 10 : c - '1';
      // Waits until all 12 keys are laid out before clicking one by position.
      Screens.until(() -> keys[0].getChildCount() >= 12, 1000);
      keys[0].getChildAt(position).performClick();
    }
  }

  /** The keypad of the pay password dialog on screen, or null. */
  private static RecyclerView keypad() {
    // The list also keeps dialogs that have since been dismissed, so only dialogs still showing
    // count; the first one holding a RecyclerView gives the keypad.
    for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!dialog.isShowing()) {
        continue;
      }
      List<RecyclerView> grids = new ArrayList<>();
      collect(dialog.getWindow().getDecorView(), RecyclerView.class, grids);
      if (!grids.isEmpty()) {
        return grids.get(0);
      }
    }
    return null;
  }

  /** Picks building, unit, floor and room on the room screen the caller opens; the caller gets the result. */
  private static void chooseRoom(Activity caller, String... levels) {
    // Lets the caller screen load before the room field is clicked.
    Screens.until(() -> false, 1000);
    caller.findViewById(R.id.txt_room).performClick();
    Activity choice = Screens.next(5000);
    assertEquals(ChoiceRoomActivity.class, choice.getClass());
    for (String level : levels) {
      // Each row click opens the next level on the same screen, and the last one closes the screen
      // with a result.
      Screens.row(choice, level).performClick();
      // A short pause for the next level to load.
      Screens.until(() -> false, 200);
    }
    assertTrue(choice.isFinishing());
    ShadowActivity shadow = Shadows.shadowOf(choice);
    // Hands the room screen's result code and data to the caller through receiveResult with the
    // room screen's intent, so the caller handles the result as it would on a device.
    Shadows.shadowOf(caller).receiveResult(choice.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    // Gives the caller time to apply the chosen room.
    Screens.until(() -> false, 500);
  }

}
