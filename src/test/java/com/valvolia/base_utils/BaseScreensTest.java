/*
 * Drives base_utils' own screens through their routes under Robolectric and checks what each one
 * shows, starts or hands back. Sessions come from signing in against the test server, which
 * answers the pay, scan and upload calls. Activity starts are read from the application's
 * started-activity queue. So drain() empties that queue before the action under test, and
 * nextIntent() or Screens.next then waits for the start the action causes. Touches and taps go
 * straight to views, and each check polls with Screens.until, because results arrive
 * asynchronously.
 */
package com.valvolia.base_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cn.telveza.miniprogrampaylibrary.MiniProgramPayManager;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.activities.SignNameActivity;
import com.valvolia.base_utils.base.BaseGuideActivity;
import com.valvolia.base_utils.base.WebViewActivity;
import com.valvolia.base_utils.bean.PayResultBean;
import com.valvolia.base_utils.ext.BaseExtKt;
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo;
import com.youth.banner.Banner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** base_utils' own screens: pay centre, pay result, scan dispatch, web page, sign name, first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest extends WithStandIn {
  /**
   * Polls the started-activity queue until an intent appears or ms run out, and returns null on
   * timeout; each poll removes what it takes, and the one-slot array carries the intent out of the
   * lambda.
   */
  private static Intent nextIntent(long ms) {
    Application app = RuntimeEnvironment.getApplication();
    Intent[] started = new Intent[1];
    Screens.until(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, ms);
    return started[0];
  }

  /** The pay centre lists the server's pay ways; paying has the server issue the order and opens the mini-program pay. */
  @Test
  public void payCentreIssuesTheOrderAndOpensTheMiniProgramPay() {
    // The pay centre loads its pay ways from the server, so a signed-in session is needed before
    // routing.
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Bundle extras = new Bundle();
    // The amount here is 12.5 yuan; the assertion below expects it as "1250" cents after the
    // server signs the order.
    extras.putSerializable("pay_center_order_info",
        new PayOrderInfo(1, "DO20250901001", "m1", "明德电控", 12.5f, 0f, 900L));
    extras.putInt("pay_center_order_type", 1);
    Activity pay = Screens.route("/base/BaseToPayActivity", extras);
    assertTrue(Screens.until(() -> Screens.texts(pay).contains("微信支付"), 5000));
    assertTrue(Screens.texts(pay).contains("明德电控"));

    // Without draining, an earlier start left in the queue would be taken as the pay screen's
    // start.
    drain();
    pay.findViewById(R.id.app_compat_button).performClick();
    Intent started = nextIntent(5000);
    assertNotNull("paying opened nothing: " + Screens.toast(), started);
    assertEquals("cn.telveza.miniprogrampaylibrary.MiniProgramPayActivity", started.getComponent().getClassName());
    // the amount the server signed for the mini-program pay is the order's, in cents
    assertEquals("1250", MiniProgramPayManager.getInstance().getParams().getTotal_fee());
    assertEquals("010", MiniProgramPayManager.getInstance().getParams().getPay_type());
  }

  /** The pay result shows the state handed over; a failure with no amount hides the amount line. */
  @Test
  public void payResultShowsTheStateAndAmount() {
    Bundle extras = new Bundle();
    extras.putSerializable("payResult", new PayResultBean("支付成功", "36.50", "预计30分钟内到账", "", "", ""));
    Activity done = Screens.route("/base/BasePayResultActivity", extras);
    assertTrue(Screens.texts(done).contains("支付成功"));
    // The amount "36.50" handed over is shown with a "￥" prefix.
    assertTrue(Screens.texts(done).contains("￥36.50"));

    // The same Bundle is reused, and this put replaces the earlier payResult; the empty amount is
    // what should hide the amount line.
    extras.putSerializable("payResult", new PayResultBean("支付失败", "", "支付失败", "", "", ""));
    Activity failed = Screens.route("/base/BasePayResultActivity", extras);
    assertTrue(Screens.texts(failed).contains("支付失败"));
    assertEquals(View.GONE, failed.findViewById(R.id.txt_pay_money).getVisibility());
  }

  /** A scanned shop code opens the shop's web page with the signed-in phone added; the scanner closes. */
  @Test
  public void scannedShopCodeOpensTheShopPage() {
    // The signed-in phone is what the scanner appends to the shop link.
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity scan = Screens.route("/base/ScanCodeLiteActivity", null);
    // feed hands the text to the scanner as a decoded result; the test requires it to report true.
    assertTrue(RemoteView.feed("https://shop.campus.test/pay?shopcode=S88"));
    Activity web = Screens.next(5000);
    assertNotNull(web);
    assertEquals(WebViewActivity.class, web.getClass());
    WebView page = web.findViewById(R.id.web_view);
    // The scanned link keeps its own query, and "&phone=" plus the signed-in number is appended to
    // it.
    assertEquals("https://shop.campus.test/pay?shopcode=S88&phone=13800000004",
        Shadows.shadowOf(page).getLastLoadedUrl());
    assertTrue(scan.isFinishing());
  }

  /** Each result prefix goes to its screen with its extra; anything else is a merchant code for the pay screen. */
  @Test
  public void scanResultsGoWhereTheirPrefixSends() {
    // No sign-in is needed for these prefixes; the drain clears the scanner's route start so that
    // only the dispatch start is read.
    Screens.route("/base/ScanCodeLiteActivity", null);
    drain();
    // The text after the comma becomes the pos_device_register extra ("uuid-7").
    RemoteView.feed("hope_pos_device_register,uuid-7");
    Intent pos = nextIntent(3000);
    assertEquals("com.lanlador.pos_device.activity.PosDeviceRegisterActivity", pos.getComponent().getClassName());
    assertEquals("uuid-7", pos.getStringExtra("pos_device_register"));

    // A fresh scanner is routed for each result, since a scanner closes after dispatching one.
    Screens.route("/base/ScanCodeLiteActivity", null);
    RemoteView.feed("{\"type\":\"005\",\"id\":\"r1\"}");
    Intent epidemic = nextIntent(3000);
    assertEquals("com.valvolia.studentback.activity.RegistrationLogActivity", epidemic.getComponent().getClassName());
    // The JSON text is passed on whole, not parsed into its fields.
    assertEquals("{\"type\":\"005\",\"id\":\"r1\"}", epidemic.getStringExtra("epidemic_in_out_log_id"));

    Screens.route("/base/ScanCodeLiteActivity", null);
    RemoteView.feed("https://pay.campus.test/m?str=1,S7,shop");
    Intent merchant = nextIntent(3000);
    assertEquals("com.lanlador.myriadcampuses.activity.ToPayActivity", merchant.getComponent().getClassName());
    // The str query value "1,S7,shop" is passed as shopId unchanged; business is expected as a
    // fixed value, not taken from the scanned text.
    assertEquals("1,S7,shop", merchant.getStringExtra("shopId"));
    assertEquals("business123", merchant.getStringExtra("business"));
  }

  /** Signing and committing uploads the signature; its stored address comes back in "data". */
  @Test
  public void signatureIsUploadedAndReturned() throws Exception {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity sign = Screens.route("/base/SignNameActivity", null);
    View pad = sign.findViewById(R.id.sign_view);
    // One down time is shared by all three events, which form a single stroke from (20,20) through
    // (80,60) to (120,40) at 0, 10 and 20 ms, so the pad holds a drawing.
    long t = SystemClock.uptimeMillis();
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80f, 60f, 0));
    pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120f, 40f, 0));
    sign.findViewById(R.id.sign_commit).performClick();
    // The screen finishes only after the upload answers, so a long wait is allowed, and the last
    // toast explains a failure.
    assertTrue("no result: " + Screens.toast(), Screens.until(sign::isFinishing, 8000));
    String url = Shadows.shadowOf(sign).getResultIntent().getStringExtra("data");
    assertTrue(url, url.startsWith(server.baseUrl() + "file/oss"));
    // The returned address is fetched directly, and its first two bytes must match the start of
    // the PNG signature (0x89, 'P').
    try (Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
      byte[] png = stored.body().bytes();
      assertEquals((byte) 0x89, png[0]);
      assertEquals('P', png[1]);
    }
  }

  /** Committing an empty pad asks for a signature and uploads nothing. */
  @Test
  public void unsignedPadIsRefused() {
    // Nothing is drawn and no one signs in, so the pad is empty when committed.
    SignNameActivity sign = (SignNameActivity) Screens.route("/base/SignNameActivity", null);
    sign.findViewById(R.id.sign_commit).performClick();
    // The short wait lets the toast post before it is read.
    Screens.until(() -> false, 300);
    assertEquals("请先签名", Screens.toast());
    assertFalse(sign.isFinishing());
  }

  /** Tapping through the three guide pages marks the guide as seen and closes it. */
  @Test
  public void guideTappedThroughIsMarkedSeen() {
    BaseGuideActivity guide = (BaseGuideActivity) Screens.route("/base/BaseGuideActivity", null);
    // The guide must still be open before each of the three taps, so it closes only on the third.
    for (int page = 0; page < 3; page++) {
      assertFalse("closed after " + page + " taps", guide.isFinishing());
      tapBanner(guide);
    }
    assertTrue(guide.isFinishing());
    // The default is false, so true shows that the guide wrote the flag.
    assertTrue(BaseExtKt.getPreferences().getBoolean("toGuide", false));
  }

  /**
   * Taps the banner's current page. ViewPager2 keeps its pages in an inner RecyclerView as its
   * first child, so the view holder at the current item is awaited and then clicked; the 200 ms
   * pause lets the page change settle.
   */
  private static void tapBanner(Activity activity) {
    Banner<?, ?> banner = activity.findViewById(R.id.banner);
    ViewPager2 pager = banner.getViewPager2();
    RecyclerView list = (RecyclerView) pager.getChildAt(0);
    Screens.until(() -> list.findViewHolderForAdapterPosition(pager.getCurrentItem()) != null, 2000);
    list.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
    Screens.until(() -> false, 200);
  }

  /** Forgets the screens started so far (the home screen's own starts). */
  private static void drain() {
    // The pause lets pending starts reach the queue, and the empty loop then removes queued
    // intents until none is left.
    Screens.until(() -> false, 300);
    while (Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
    }
  }
}
