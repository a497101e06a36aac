package com.valvolia.base_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.activities.SignNameActivity;
import com.valvolia.base_utils.mvp.back.tuition.Value;
import com.valvolia.base_utils.mvvm.base.BasePayViewModel;
import com.valvolia.entrepreneurship.ui.CardTransactionRecordActivity;
import com.valvolia.studentback.activity.HealthClockActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** base_utils' shared jobs: dictionary cache, pay-password gate, in-app update, location, and a BRVAH list. */
@RunWith(RobolectricTestRunner.class)
public class BaseJobsTest extends WithStandIn {
  private static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** The tuition dictionary is fetched once, filtered by code, and then served from the cache. */
  @Test
  public void dictionaryIsFetchedOnceThenCached() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    SPUtils.getInstance().clear();
    SignNameActivity screen = (SignNameActivity) Screens.route("/base/SignNameActivity", null);
    List<Value> got = new ArrayList<>();
    screen.getDicTypeInfo("Nation", 2, got::addAll);
    assertTrue(Screens.until(() -> !got.isEmpty(), 5000));
    assertEquals(1, got.size());
    assertEquals("回族", got.get(0).getName());

    server.stop();
    got.clear();
    screen.getDicTypeInfo("Nation", -1, got::addAll);
    Screens.until(() -> !got.isEmpty(), 1000);
    assertEquals(3, got.size());
  }

  /** Wrong pay password: the server's refusal opens the retry dialog; the right one passes the gate. */
  @Test
  public void payPasswordGate() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    app().getSharedPreferences(app().getPackageName() + "_preferences", 0).edit()
        .putBoolean("pay_pwd_is_setting", true).putInt("min_pay_is_open", 0).commit();
    BasePayViewModel gate = new BasePayViewModel();
    gate.checkAndPay("20.00");
    type(keypad(), "111111");
    assertTrue(Screens.until(() -> Screens.texts(top()).contains("您输入的密码有误，请重新确认"), 5000));
    Dialog retry = Screens.topDialog();
    retry.findViewById(R.id.butYes).performClick();
    type(keypad(), "135790");
    assertTrue(Screens.until(() -> Boolean.TRUE.equals(gate.isCheckSuccess().getValue()), 5000));
  }

  /** No pay password set: nothing is asked of the server, the user is offered the setup page. */
  @Test
  public void payWithoutPasswordOffersTheSetup() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    drain();
    new BasePayViewModel().checkAndPay("20.00");
    Screens.until(() -> false, 300);
    assertTrue(Screens.texts(top()).contains("去设置"));
    Screens.topDialog().findViewById(R.id.butYes).performClick();
    Intent[] started = new Intent[1];
    Screens.until(() -> (started[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null, 3000);
    Intent next = started[0];
    assertNotNull(next);
    assertEquals("com.lanlador.myriadcampuses.activity.SetPayPwdActivity", next.getComponent().getClassName());
  }

  /** An update pushed to the app (message 090106) shows the update dialog with its change log on the open screen. */
  @Test
  public void pushedUpdateShowsTheDialog() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Activity screen = Robolectric.buildActivity(HealthClockActivity.class).setup().get();
    Screens.until(() -> false, 500);
    app().sendBroadcast(new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED)
        .setPackage(app().getPackageName())
        .putExtra(cn.jpush.android.api.JPushInterface.EXTRA_MESSAGE,
            "{\"code\":\"090106\",\"msg\":\"\",\"ext\":\"\",\"data\":{\"appVersionCode\":990,\"appVersionName\":\"9.9.0\","
                + "\"upgradeUrl\":\"" + server.baseUrl() + "file/app.apk\",\"changeLog\":\"修复扫码付款问题\",\"isForce\":1}}"));
    assertTrue(Screens.until(() -> dialogShows(screen, "修复扫码付款问题"), 3000));
  }

  /** Whether a dialog of this activity is showing with the text. */
  private static boolean dialogShows(Activity owner, String text) {
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (Screens.owner(dialog) == owner && dialog.isShowing() && hasText(dialog.getWindow().getDecorView(), text)) {
        return true;
      }
    }
    return false;
  }

  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The location stand-in's fix reaches the clock-in screen's address line through the shared map/location code. */
  @Test
  public void locationFillsTheAddress() {
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    Shadows.shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    app().getSharedPreferences("sdk_stand_ins", 0).edit()
        .putString("location.latitude", "39.99").putString("location.longitude", "116.35")
        .putString("location.country", "中国").putString("location.address", "中国北京市海淀区学院路1号")
        .putString("location.describe", "在明德大学东门附近").commit();
    Activity clock = Robolectric.buildActivity(HealthClockActivity.class).setup().get();
    clock.findViewById(com.valvolia.studentback.R.id.txt_loc).performClick();
    TextView address = clock.findViewById(com.valvolia.studentback.R.id.txt_address);
    assertTrue(Screens.until(() -> "北京市海淀区学院路1号明德大学东门附近".equals(address.getText().toString()), 3000));
  }

  /** BRVAH stand-in on a real list: the first page (15) fills it, scrolling to the end loads the other 3, then it ends. */
  @SuppressWarnings("rawtypes")
  @Test
  public void recordListLoadsMoreAtTheEnd() {
    Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    app().getSharedPreferences(app().getPackageName() + "_preferences", 0).edit().putString("officeId", "o100").commit();
    Activity records = Robolectric.buildActivity(CardTransactionRecordActivity.class).setup().get();
    RecyclerView list = records.findViewById(com.valvolia.entrepreneurship.R.id.recordList);
    BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
    assertTrue(Screens.until(() -> adapter.getData().size() == 15, 5000));
    list.scrollToPosition(adapter.getItemCount() - 1);
    assertTrue(Screens.until(() -> adapter.getData().size() == 18, 5000));
    assertTrue(Screens.until(() -> adapter.getLoadMoreView().getLoadMoreStatus() == LoadMoreView.STATUS_END, 2000));
  }

  /** A bound card with no records: the list shows its empty view. */
  @SuppressWarnings("rawtypes")
  @Test
  public void recordListShowsTheEmptyView() {
    Screens.signIn("13800000006", "Staff5678", R.id.radio_staff);
    app().getSharedPreferences(app().getPackageName() + "_preferences", 0).edit().putString("officeId", "o100").commit();
    Activity records = Robolectric.buildActivity(CardTransactionRecordActivity.class).setup().get();
    RecyclerView list = records.findViewById(com.valvolia.entrepreneurship.R.id.recordList);
    Screens.until(() -> false, 1500);
    assertEquals(0, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    assertTrue(Screens.texts(records).contains("暂无消费记录"));
  }

  private static Activity top() {
    return com.valvolia.base_utils.utils.ActivityUtils.getTopActivity();
  }

  private static RecyclerView keypad() {
    Screens.until(() -> Screens.topDialog() != null
        && Screens.topDialog().findViewById(R.id.gridView) != null, 3000);
    return Screens.topDialog().findViewById(R.id.gridView);
  }

  /** Taps the digits on the pay keypad (keys 1-9 at positions 0-8, 0 at position 10). */
  private static void type(RecyclerView pad, String digits) {
    for (char c : digits.toCharArray()) {
      int position = c == '0' ? 10 : c - '1';
      // the keypad may not fit the dialog: the key is scrolled into view first
      pad.scrollToPosition(position);
      Screens.until(() -> pad.findViewHolderForAdapterPosition(position) != null, 1000);

      pad.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
    Screens.until(() -> false, 200);
  }

  /** Forgets the screens started so far (the home screen's own starts). */
  private static void drain() {
    Screens.until(() -> false, 300);
    while (Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
    }
  }
}
