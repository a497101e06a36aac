/*
 * Robolectric tests, run under the zh-rCN locale, that drive the wallet screens as a signed-in
 * student: masked amounts and the transaction log, withdrawing, topping up, bills and adding a
 * withdraw card. Each test starts from setUp's sign-in. It then reads results back through the
 * Screens helpers, which fetch a view's text, follow the activity a click opens and catch the
 * latest toast. The balance reads 230.00 at the start of every test, and a test that withdraws
 * expects the reopened wallet to show the lower amount. The inherited server field is asked for
 * the verification code it sent, so the card test must send the bind request before reading it.
 */
package com.lanlador.myriadcampuses.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.AddWithDrawCardActivity;
import com.lanlador.myriadcampuses.activity.BillActivity;
import com.lanlador.myriadcampuses.activity.ChoiceBankCardActivity;
import com.lanlador.myriadcampuses.activity.InputBankInfoActivity;
import android.app.Dialog;
import org.robolectric.shadows.ShadowToast;
import com.lanlador.myriadcampuses.activity.MyWalletActivity;
import com.lanlador.myriadcampuses.activity.PayErrorResultActivity;
import com.lanlador.myriadcampuses.activity.RechargeActivity;
import com.lanlador.myriadcampuses.activity.TransactionDetailActivity;
import com.lanlador.myriadcampuses.activity.WithDrawActivity;
import com.lanlador.myriadcampuses.activity.WithDrawRecordActivity;
import com.lanlador.myriadcampuses.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Wallet, recharge, withdraw and bills. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN") // the pay features run for Chinese locales only
public class WalletJobsTest extends WithStandIn {
  /**
   * Runs before every test, so each one starts signed in with the role picked by the student radio
   * button.
   */
  @Before
  public void setUp() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    // The condition never holds, so the wait runs its full second: a fixed pause that lets sign-in
    // settle before any screen opens.
    Screens.until(() -> false, 1000);
  }

  /** The wallet as the mine tab opens it, amounts loaded. */
  private static Activity wallet() {
    // setup() takes the activity through create, start and resume, and the pause after it gives
    // the amounts time to load before callers read them.
    Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
    Screens.until(() -> false, 1000);
    return wallet;
  }

  /** The wallet masks its amounts until the switch shows them; its log lists the changes. */
  @Test
  public void walletShowsBalanceAndItsLog() {
    Activity wallet = wallet();
    // Amounts stay masked until the toggle is clicked; after one click the real balance and
    // subsidy show.
    assertEquals("****", text(wallet, R.id.txt_balance_count));
    ((CompoundButton) wallet.findViewById(R.id.btn_hide)).performClick();
    assertEquals("230.00", text(wallet, R.id.txt_balance_count));
    assertEquals("30.00", text(wallet, R.id.txt_subsidy_money));

    // The title bar's right-hand text opens the transaction log, where amounts carry a sign and
    // one decimal, e.g. -12.0 spent and +100.0 recharged.
    Activity log = Screens.click(wallet.findViewById(R.id.txt_right));
    assertEquals(TransactionDetailActivity.class, log.getClass());
    // Waits for the log to load; the assertion after it repeats the check so that a failure prints
    // every text on the screen.
    Screens.until(() -> Screens.texts(log).contains("-12.0"), 3000);
    assertTrue(Screens.texts(log).toString(), Screens.texts(log).contains("-12.0"));
    assertTrue(Screens.texts(log).contains("+100.0"));
  }

  /** A withdraw takes the amount off the balance and shows up in the records. */
  @Test
  public void withdrawFromTheBalance() {
    Activity wallet = wallet();
    Activity draw = Screens.click(wallet.findViewById(R.id.btn_withdraw));
    assertEquals(WithDrawActivity.class, draw.getClass());
    ((CompoundButton) draw.findViewById(R.id.cb_balance)).setChecked(true);
    ((EditText) draw.findViewById(R.id.edit_get_balance)).setText("20");
    // Clearing earlier toasts means the wait below ends only on the toast this submit raises.
    org.robolectric.shadows.ShadowToast.reset();
    draw.findViewById(R.id.txt_get).performClick();
    assertTrue(Screens.until(() -> Screens.toast() != null, 3000));
    assertEquals(draw.getString(R.string.str_submit_success), Screens.toast());

    Activity records = Screens.click(draw.findViewById(R.id.txt_right));
    assertEquals(WithDrawRecordActivity.class, records.getClass());
    assertTrue(Screens.holds(records.findViewById(R.id.refresh), records.findViewById(R.id.record_list)));
    Screens.until(() -> Screens.texts(records).contains("20.0"), 3000);
    assertTrue(Screens.texts(records).toString(), Screens.texts(records).contains("20.0"));

    // A fresh wallet reloads the balance, which should now read 230.00 less the 20 withdrawn, i.e.
    // 210.00.
    Activity again = wallet();
    ((CompoundButton) again.findViewById(R.id.btn_hide)).performClick();
    assertEquals("210.00", text(again, R.id.txt_balance_count));
  }

  /** A withdraw of no readable amount is refused on the screen, one above the balance with the server's message. */
  @Test
  public void withdrawAboveTheBalanceIsRefused() {
    Activity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
    ((CompoundButton) draw.findViewById(R.id.cb_balance)).setChecked(true);
    ((EditText) draw.findViewById(R.id.edit_get_balance)).setText(".");
    // "." cannot be read as an amount, so the screen refuses it itself with the input-money
    // prompt; toastAfter returns the toast the click raised.
    assertEquals(draw.getString(R.string.str_p_input_money), Screens.toastAfter(() -> draw.findViewById(R.id.txt_get).performClick()));
    ((EditText) draw.findViewById(R.id.edit_get_balance)).setText("500");
    org.robolectric.shadows.ShadowToast.reset();
    // 500 passes the screen's own check but exceeds the 230.00 balance, so the refusal arrives as
    // the server's message.
    draw.findViewById(R.id.txt_get).performClick();
    assertTrue(Screens.until(() -> Screens.toast() != null, 3000));
    assertEquals("可提现金额不足", Screens.toast());
  }

  /** A top-up goes to the payment service, which answers unpaid: the result page says so. */
  @Test
  public void rechargeEndsUnpaid() {
    Activity wallet = wallet();
    Activity recharge = Screens.click(wallet.findViewById(R.id.btn_recharge));
    assertEquals(RechargeActivity.class, recharge.getClass());
    // The test waits for the unit name to show, as a sign the recharge screen has loaded, before
    // it types an amount.
    Screens.until(() -> text(recharge, R.id.txt_unit).equals("明德大学"), 3000);
    ((EditText) recharge.findViewById(R.id.edit_other_money)).setText("50");
    // Screens.click yields the activity the click opens; an unpaid answer leads to the error
    // result page rather than a receipt.
    Activity result = Screens.click(recharge.findViewById(R.id.btn_pay));
    assertNotNull("no result page: " + Screens.toast(), result);
    assertEquals(PayErrorResultActivity.class, result.getClass());
  }

  /**
   * A WeChat top-up: with no WeChat on the machine the screen stays; WeChat's answer (cancelled),
   * handed to the app's entry class, opens the failed result page.
   */
  @Test
  public void rechargeByWeChatAnswersThroughItsEntry() {
    Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    Screens.until(() -> text(recharge, R.id.txt_unit).equals("明德大学"), 3000);
    recharge.findViewById(R.id.btn_we_chat).performClick();
    ((EditText) recharge.findViewById(R.id.edit_other_money)).setText("50");
    // With no WeChat app present, the pay click opens no activity, so click returns null and the
    // recharge screen stays.
    assertNull(Screens.click(recharge.findViewById(R.id.btn_pay)));
    PayResp cancel = new PayResp();
    cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    // Only create() runs, which is enough to call onResp directly with the cancel code as WeChat's
    // answer; the result page must open from that call alone.
    Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(cancel);
    Activity result = Screens.next(5000);
    assertNotNull(result);
    assertEquals(PayErrorResultActivity.class, result.getClass());
    assertTrue(Screens.texts(result).toString(), Screens.texts(result).contains(result.getString(R.string.str_pay_cancel)));
  }

  /** A whole number is needed for a typed top-up amount. */
  @Test
  public void rechargeRefusesAFractionalAmount() {
    Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
    Screens.until(() -> text(recharge, R.id.txt_unit).equals("明德大学"), 3000);
    ((EditText) recharge.findViewById(R.id.edit_other_money)).setText("12.5");
    org.robolectric.shadows.ShadowToast.reset();
    recharge.findViewById(R.id.btn_pay).performClick();
    // 12.5 is not a whole number, so the first recharge toast shows and nothing is paid.
    assertEquals(recharge.getString(R.string.str_recharge_toast_1), Screens.toast());

    // A preset tapped first does not let a typed fraction through.
    ((RecyclerView) recharge.findViewById(R.id.moneyList)).getChildAt(0).performClick();
    ((EditText) recharge.findViewById(R.id.edit_other_money)).setText("12.5");
    assertEquals(recharge.getString(R.string.str_recharge_toast_1), Screens.toastAfter(() -> recharge.findViewById(R.id.btn_pay).performClick()));
  }

  /** Bills list the user's records, each labelled with its kind, in the refresh layout. */
  @Test
  public void billsAndTheirFilter() {
    Activity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
    Screens.until(() -> Screens.texts(bills).contains("-50.00"), 3000);
    assertTrue(Screens.texts(bills).toString(), Screens.texts(bills).contains("+100.00"));
    assertTrue(Screens.texts(bills).contains("-12.00"));
    // Each row's kind label is wrapped in brackets; Screens.row finds the row holding an amount,
    // so +100.00 maps to the recharge label and -12.00 to the spend label.
    assertEquals("[" + bills.getString(R.string.str_recharge) + "]",
        Screens.text(Screens.row(bills, "+100.00"), R.id.txt_bill_type));
    assertEquals("[" + bills.getString(R.string.str_spend) + "]",
        Screens.text(Screens.row(bills, "-12.00"), R.id.txt_bill_type));
    // Screens.holds checks that the bill list sits inside the refresh layout.
    assertTrue(Screens.holds(bills.findViewById(R.id.refresh), bills.findViewById(R.id.bill_list)));
  }

  /** A withdraw card is added from the withdraw screen: the code sent to the bank phone confirms it. */
  @Test
  public void addAWithdrawCard() {
    Activity draw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
    Activity choice = Screens.click(draw.findViewById(R.id.con_bank));
    assertEquals(ChoiceBankCardActivity.class, choice.getClass());
    Activity add = Screens.click(choice.findViewById(R.id.iv_right));
    assertEquals(AddWithDrawCardActivity.class, add.getClass());
    ((EditText) add.findViewById(R.id.edit_card_num)).setText("6222020202020202");
    // The typed 16-digit card number carries on to the bank info screen.
    Activity info = Screens.click(add.findViewById(R.id.btn_next));
    assertEquals(InputBankInfoActivity.class, info.getClass());
    ShadowToast.reset();
    info.findViewById(R.id.btn_bind).performClick();
    // With no phone typed, bind is refused on the screen with this toast.
    assertEquals("请输入银行预留手机号", Screens.toast());

    ((EditText) info.findViewById(R.id.edit_tel)).setText("13900000077");
    info.findViewById(R.id.btn_bind).performClick();
    // sentCode returns the code sent to that phone; it stays null until the bind request reaches
    // the server.
    assertTrue(Screens.until(() -> server.sentCode("13900000077") != null, 3000));
    // A short pause so the code dialog is on top before topDialog reads it.
    Screens.until(() -> false, 300);
    Dialog dialog = Screens.topDialog();
    assertTrue(dialog.isShowing());
    ((EditText) dialog.findViewById(R.id.edit_code_num)).setText(server.sentCode("13900000077"));
    dialog.findViewById(R.id.btn_next).performClick();
    assertEquals("绑定成功！", Screens.toast());
  }
}
