package com.lanlador.myriadcampuses.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.text;
import static com.lanlador.myriadcampuses.Screens.toastAfter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.lanlador.myriadcampuses.activity.AppManageActivity;
import com.lanlador.myriadcampuses.activity.BindActivity;
import com.lanlador.myriadcampuses.activity.CamAppClassDetailActivity;
import com.lanlador.myriadcampuses.base.Main2Activity;
import com.lanlador.myriadcampuses.fragment.OneQrCodeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import com.valvolia.base_utils.bean.BaseLocalMedia;

/** The home shell and its tabs: apps and the app router, app management, member code, messages, mine. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends WithStandIn {
  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences(
        RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
  }

  /** The row of a list once laid out. */
  private static View row(RecyclerView list, int position) {
    list.scrollToPosition(position);
    Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
    Screens.until(() -> false, 700); // the list settles: rows rebound after late answers
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    assertNotNull("no row " + position + " of " + list.getAdapter().getItemCount() + " (children "
        + list.getChildCount() + ", height " + list.getHeight() + ", shown " + list.isShown() + ")", holder);
    return holder.itemView;
  }

  /** The screen class the app asked for next, without starting it. */
  private static String nextScreen() {
    Intent[] started = new Intent[1];
    Screens.until(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity()) != null, 5000);
    assertNotNull("no screen was started", started[0]);
    return started[0].getComponent().getClassName();
  }

  /** The home app grid of the server's list for the identity; a tap opens the module's screen. */
  @Test
  public void homeAppOpensItsModule() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    assertEquals(Main2Activity.class, home.getClass());
    assertTrue(Screens.until(() -> home.findViewById(R.id.app_mine_recycler) != null, 5000));
    RecyclerView apps = home.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> apps.getAdapter().getItemCount() == 8, 5000)); // 7 apps + manage
    assertEquals("会议服务", text(row(apps, 1), R.id.txt_name));
    row(apps, 1).performClick();
    assertEquals("com.lanlador.meeting.activity.MeetingMainActivity", nextScreen());
    eachAppStaysOpen(apps);
    prefs().edit().remove("token").commit();
    Activity student = Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    RecyclerView studentApps = student.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> studentApps.getAdapter().getItemCount() > 1, 5000));
    eachAppStaysOpen(studentApps);
  }

  /** Each app of the home list opens a screen that stays open: none needs what only another screen hands it. */
  private static void eachAppStaysOpen(RecyclerView apps) {
    for (int i = 0; i < apps.getAdapter().getItemCount() - 1; i++) {
      String name = text(row(apps, i), R.id.txt_name);
      row(apps, i).performClick();
      Activity screen = Screens.next(5000);
      assertNotNull(name + " opened nothing", screen);
      Screens.until(() -> false, 1000);
      assertFalse(name + " closed at once", screen.isFinishing());
      screen.finish();
      while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        // what the screen started on its own (a permission request) goes with it
      }
    }
  }

  /** A category of the app centre lists its apps; the first tap "downloads" it, the next opens it. */
  @Test
  public void categoryAppOpensAfterItsDownload() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    RecyclerView classes = home.findViewById(R.id.app_sorts_recycler);
    assertTrue(Screens.until(() -> classes.getAdapter().getItemCount() == 3, 5000));
    Activity category = Screens.click(row(classes, 2));
    assertEquals(CamAppClassDetailActivity.class, category.getClass());
    RecyclerView apps = category.findViewById(R.id.content_recycler);
    assertTrue(Screens.until(() -> apps.getAdapter().getItemCount() > 1, 5000));
    assertEquals("巡更打卡", text(row(apps, 1), R.id.txt_name));
    row(apps, 1).performClick();
    Screens.until(() -> false, 6000);
    row(apps, 1).performClick();
    // the patrol starts from the scanner, which hands the scanned checkpoint to the patrol screen
    assertEquals("com.valvolia.base_utils.base.ScanCodeLiteActivity", nextScreen());
  }

  /** The usage ranking: an app not on home is added to it; one already there gets the message. */
  @Test
  public void rankingAddsAnAppToHome() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    assertEquals(Main2Activity.class, home.getClass());
    assertTrue(Screens.until(() -> home.findViewById(R.id.app_mine_recycler) != null, 5000));
    RecyclerView apps = home.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> apps.getAdapter().getItemCount() == 8, 5000));
    RecyclerView rank = home.findViewById(R.id.app_rank_recycler);
    assertTrue(Screens.until(() -> rank.getAdapter().getItemCount() > 4, 5000));
    assertEquals("点击应用-报修服务已在首页",
        toastAfter(() -> row(rank, 0).findViewById(R.id.use_app).performClick()));
    View complain = row(rank, 4);
    assertEquals("投诉", text(complain, R.id.name));
    complain.findViewById(R.id.use_app).performClick();
    assertTrue(Screens.until(() -> apps.getAdapter().getItemCount() == 9, 5000));

    // another user signs in after this one: an app added from the ranking joins that user's home list
    prefs().edit().remove("token").commit();
    Activity student = Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    RecyclerView mine = student.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> mine.getAdapter().getItemCount() == 8, 5000)); // 7 apps + manage
    RecyclerView ranking = student.findViewById(R.id.app_rank_recycler);
    assertTrue(Screens.until(() -> ranking.getAdapter().getItemCount() > 4, 5000));
    java.util.List<?> ranked = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ranking.getAdapter()).getData();
    int at = 0;
    while (!"意见建议".equals(((com.lanlador.myriadcampuses.bean.CamAppRankBean) ranked.get(at)).getAppName())) at++;
    row(ranking, at).findViewById(R.id.use_app).performClick();
    assertTrue(Screens.until(() -> mine.getAdapter().getItemCount() == 9, 5000));
    assertEquals("报修服务", text(row(mine, 0), R.id.txt_name));
  }

  /** The organisation drawer: another office becomes the current one. */
  @Test
  public void officeSwitchFromTheDrawer() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    assertEquals("o100", prefs().getString("officeId", ""));
    home.findViewById(R.id.iv_change_org).performClick();
    RecyclerView offices = home.findViewById(R.id.org_recycler);
    assertTrue(Screens.until(() -> offices.getAdapter().getItemCount() == 2, 3000));
    row(offices, 1).performClick();
    Screens.until(() -> false, 500);
    assertEquals("o200", prefs().getString("officeId", ""));
  }

  /** App management: one app taken out of my apps and saved; the next home shows the list without it. */
  @Test
  public void appManageSavesMyApps() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    assertEquals(Main2Activity.class, home.getClass());
    assertTrue(Screens.until(() -> home.findViewById(R.id.app_mine_recycler) != null, 5000));
    RecyclerView apps = home.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> apps.getAdapter().getItemCount() == 8, 5000));
    Activity manage = Screens.click(((android.view.ViewGroup) row(apps, 7)).getChildAt(0));
    assertEquals(AppManageActivity.class, manage.getClass());
    manage.findViewById(R.id.txt_edit).performClick();
    RecyclerView mine = manage.findViewById(R.id.my_app_list);
    row(mine, 0).performClick();
    View toolbar = manage.findViewById(R.id.toolbar);
    toolbar.findViewById(R.id.txt_right).performClick();
    assertTrue(Screens.until(() -> toolbar.findViewById(R.id.txt_right).getVisibility() == View.GONE, 5000));

    Main2Activity again = org.robolectric.Robolectric.buildActivity(Main2Activity.class).setup().get();
    RecyclerView apps2 = again.findViewById(R.id.app_mine_recycler);
    assertTrue(Screens.until(() -> apps2.getAdapter().getItemCount() == 7, 5000));
    assertEquals("会议服务", text(row(apps2, 0), R.id.txt_name));
  }

  /** The text the member code image reads as. */
  private static String scan(ImageView qr) {
    return com.king.zxing.util.CodeUtils.parseQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap());
  }

  /**
   * Member code tab: the bound name, masked ID card and a QR code that reads as the server's code;
   * it counts down and a new code comes after a minute.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void memberCodeShowsTheBoundUser() {
    Activity home = Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    home.findViewById(R.id.rb_radio_qrcode).performClick();
    assertTrue(Screens.until(() -> "张晓".equals(text(home, R.id.qrcode_user)), 5000));
    assertEquals("110************724", text(home, R.id.qrcode_user_idcard));
    ImageView qr = home.findViewById(R.id.qr_code_image);
    assertTrue(Screens.until(() -> qr.getDrawable() instanceof BitmapDrawable, 5000));
    OneQrCodeFragment tab = null;
    for (androidx.fragment.app.Fragment f : ((Main2Activity) home).getSupportFragmentManager().getFragments()) {
      if (f instanceof OneQrCodeFragment) tab = (OneQrCodeFragment) f;
    }
    String first = tab.getMViewModel().getQrCodeData().getValue();
    assertTrue(Screens.until(() -> first.equals(scan(qr)), 5000));
    assertTrue(text(home, R.id.refresh_qrcode), text(home, R.id.refresh_qrcode).matches("刷新（\\d+S）"));
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
    assertTrue(Screens.until(() -> !first.equals(scan(qr)), 5000));
    assertEquals(tab.getMViewModel().getQrCodeData().getValue(), scan(qr));
  }

  /** Messages tab: the to-do row carries the server's waiting approvals; a tap opens the to-do list. */
  @Test
  public void messagesShowTheToDoCount() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    home.findViewById(R.id.rb_radio_msg).performClick();
    RecyclerView msgs = home.findViewById(R.id.msg_list);
    assertTrue(Screens.until(() -> Screens.texts(home).contains("张晓 13800000004 -> 13900000004"), 5000));
    View todo = row(msgs, 0);
    todo.performClick();
    assertEquals("com.valvolia.msgcenter.ui.MsgPendingActivity", nextScreen());
  }

  /** Mine tab: the profile of the signed-in user; bind shows the bound identity read-only. */
  @Test
  public void mineShowsTheProfileAndBinding() {
    Activity home = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    home.findViewById(R.id.rb_radio_mine).performClick();
    Screens.until(() -> false, 300);
    assertEquals("王立", text(home, R.id.txt_user_name));
    assertEquals(home.getString(R.string.str_employees), text(home, R.id.txt_user_login_type));
    Activity bind = Screens.click(home.findViewById(R.id.btn_bind));
    assertEquals(BindActivity.class, bind.getClass());
    assertTrue(Screens.until(() -> "王立".equals(text(bind, R.id.edit_name)), 5000));
    assertEquals("110************537", text(bind, R.id.edit_card));
  }

  /** Switching identity (offered in Chinese): one identity gets the message; two switch to the other. */
  @Test
  @Config(qualifiers = "zh-rCN")
  public void identitySwitch() {
    Activity single = Screens.signIn("13800000003", "Staff1234", R.id.radio_staff);
    single.findViewById(R.id.rb_radio_mine).performClick();
    assertEquals(single.getString(R.string.str_hava_one_sf),
        toastAfter(() -> single.findViewById(R.id.btn_switch).performClick()));

    prefs().edit().remove("token").commit();
    Activity home = Screens.signIn("13800000005", "Assist1234", R.id.radio_staff);
    home.findViewById(R.id.rb_radio_mine).performClick();
    assertEquals("3", prefs().getString("type", ""));
    home.findViewById(R.id.btn_switch).performClick();
    assertTrue(Screens.until(() -> Screens.topDialog() != null, 5000));
    Screens.until(() -> false, 300);
    java.util.ArrayList<View> submit = new java.util.ArrayList<>();
    Screens.topDialog().getWindow().getDecorView().findViewsWithText(submit, "确定",
        View.FIND_VIEWS_WITH_TEXT);
    submit.get(0).performClick();
    assertTrue(Screens.until(() -> "4".equals(prefs().getString("type", "")), 5000));
    Screens.until(() -> false, 300);
    assertEquals(home.getString(R.string.str_student), text(home, R.id.txt_user_login_type));
  }

  /** A new head picture (as the picker hands it over) is uploaded and comes back at the next sign-in. */
  @Test
  public void avatarUpload() throws Exception {
    Main2Activity home = (Main2Activity) Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    home.findViewById(R.id.rb_radio_mine).performClick();
    java.io.File picture = java.io.File.createTempFile("head", ".png");
    java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
    BaseLocalMedia media = new BaseLocalMedia();
    media.setPath(picture.getPath());
    home.setPicSelectResult(java.util.Collections.singletonList(media));
    assertTrue(Screens.until(() -> prefs().getString("picUrl", "").contains(picture.getName()), 5000));

    prefs().edit().remove("token").remove("picUrl").commit();
    Screens.signIn("13800000004", "Stud1234", R.id.radio_student);
    assertTrue(prefs().getString("picUrl", "").endsWith(picture.getName()));
  }
}
