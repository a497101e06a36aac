/*
 * Tests patrol clocking under Robolectric: a guard reaches the clock screen by scanning a
 * checkpoint code, then takes a photo and punches, reports a problem, or picks another day.
 * scanned feeds a code to the scanner and returns the screen that the code opens. punch chains the
 * scan, the photo screen and the result hand-back, with shoot injecting a picture into the camera
 * view through its callbacks. Screens opened for a result are built by hand from the recorded
 * intent, and their result is passed back with receiveResult.
 */
package com.valvolia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.security.activity.ClockTakePhotoActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.jalrenia.rangecalendarpicker.CalendarPickerView;
import com.valvolia.base_utils.mvp.back.security.ClockDetail;
import com.valvolia.security.activity.ClockDateChoiceActivity;
import com.valvolia.security.activity.ClockReportActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import com.huawei.hms.hmsscankit.RemoteView;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.size.Size;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PatrolClockJobsTest extends WithStandIn {
  /** Opens the patrol screen as a guard does: the home tile 巡更打卡 opens the scanner, which reads the code. */
  private static Activity scanned(String code) {
    // Opens the scanner as app a302. feed must accept the code, and the screen the code starts is
    // returned; the call fails if none starts within five seconds.
    Screens.openApp("a302", "/base/ScanCodeLiteActivity");
    assertTrue(RemoteView.feed(code));
    Activity main = Screens.next(5000);
    assertNotNull("the code opened no screen", main);
    return main;
  }

  /**
   * Counts the punches listed on the screen by reading the clock list's adapter data.
   */
  private static int punches(Activity screen) {
    RecyclerView list = screen.findViewById(R.id.clock_list);
    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
  }

  /** Scans the checkpoint sp1, takes the photo and punches; returns the screen showing "打卡成功!". */
  private static Activity punch() throws Exception {
    Activity main = scanned("patrol=sp1");
    // The screen is ready when the punch button exists and the title starts with 第.
    assertTrue(Screens.until(() -> main.findViewById(R.id.circle_btn) != null
        && String.valueOf(((android.widget.TextView) main.findViewById(R.id.txt_clock_title)).getText()).startsWith("第"), 5000));
    // The punch button first asks for a photo, so it must start ClockTakePhotoActivity for a
    // result.
    main.findViewById(R.id.circle_btn).performClick();
    ShadowActivity.IntentForResult camera = Shadows.shadowOf(main).getNextStartedActivityForResult();
    assertNotNull("no photo screen", camera);
    assertEquals(ClockTakePhotoActivity.class.getName(), camera.intent.getComponent().getClassName());
    // the photo screen opens with its camera (no audio), takes the picture and hands it back
    Application app = RuntimeEnvironment.getApplication();
    // The camera feature and the permissions are set before the photo screen is built, because it
    // opens with its camera.
    Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The photo screen is built from the recorded intent, so it gets the same extras that main
    // sent.
    Activity photo = Robolectric.buildActivity(ClockTakePhotoActivity.class, camera.intent).setup().get();
    photo.findViewById(R.id.take_photo_button).performClick();
    // With no real camera present, shoot delivers the picture that the button asked for.
    shoot(photo.findViewById(R.id.camera));
    assertTrue(Screens.until(() -> photo.findViewById(R.id.btn_confirm).isShown(), 5000));
    photo.findViewById(R.id.btn_confirm).performClick();
    assertTrue(photo.isFinishing());
    // Passes the photo screen's result code and intent to main, completing the request started
    // above; the punch then goes out.
    Shadows.shadowOf(main).receiveResult(camera.intent, Shadows.shadowOf(photo).getResultCode(),
        Shadows.shadowOf(photo).getResultIntent());
    assertTrue(Screens.until(() -> Screens.texts(main).contains("打卡成功!"), 8000));
    return main;
  }

  /** The camera's engine hands the view a picture, as it does once a shot is taken (no real camera here). */
  private static void shoot(View camera) throws Exception {
    // A 40×30 bitmap compressed to JPEG at quality 90 supplies the picture bytes, and the size set
    // below matches it.
    Bitmap shot = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
    // PictureResult.Stub is built through its declared no-argument constructor, made accessible by
    // reflection, and its fields are then filled directly.
    Constructor<PictureResult.Stub> make = PictureResult.Stub.class.getDeclaredConstructor();
    make.setAccessible(true);
    PictureResult.Stub picture = make.newInstance();
    picture.isSnapshot = true;
    picture.size = new Size(40, 30);
    picture.data = jpeg.toByteArray();
    picture.format = PictureFormat.JPEG;
    picture.facing = Facing.BACK;
    // mCameraCallbacks is read reflectively from CameraView; getDeclaredField throws
    // NoSuchFieldException if no field has that name.
    Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
    callbacks.setAccessible(true);
    ((CameraEngine.Callback) callbacks.get(camera)).dispatchOnPictureTaken(picture);
  }

  /** A guard scans a checkpoint, takes the photo and punches; the punch is listed for today. */
  @Test
  public void guardPunchesACheckpoint() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = punch();
    android.app.Dialog dialog = Screens.topDialog();
    dialog.findViewById(R.id.btn_yes).performClick(); // "done" reloads the day
    // After the reload, exactly one punch must be listed for the day.
    assertTrue(Screens.until(() -> punches(main) == 1, 5000));
  }

  /** After punching, the guard reports a problem there; the punch then reads as 异常. */
  @Test
  public void guardReportsAProblemAfterPunching() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = punch();
    // btn_other on the success dialog opens the report screen.
    Activity report = Screens.click(Screens.topDialog().findViewById(R.id.btn_other));
    assertEquals(ClockReportActivity.class, report.getClass());
    report.findViewById(R.id.txt_report_type).performClick();
    Screens.until(() -> Screens.topDialog() != null, 2000);
    View picker = Screens.topDialog().getWindow().getDecorView();
    // Turns the first wheel of the type picker to value 1; confirming without a description must
    // then raise the toast below.
    Screens.turn(Screens.wheels(picker, new ArrayList<>()).get(0), 1);
    assertTrue(Screens.clickText(picker, "确定"));
    report.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> "请输入问题描述".equals(Screens.toast()), 3000)); // 异常 needs a description
    ((EditText) report.findViewById(R.id.edit_question)).setText("岗亭门锁损坏");
    ((EditText) report.findViewById(R.id.edit_deal_way)).setText("已报修");
    report.findViewById(R.id.btn_confirm).performClick();
    // With both the description and the handling filled in, the report is accepted.
    assertTrue(Screens.until(() -> Screens.texts(report).contains("上报成功!"), 8000));

    // Scanning again reloads the day, and its one punch must now read 异常.
    Activity again = scanned("patrol=sp1");
    assertTrue(Screens.until(() -> punches(again) == 1 && "异常".equals(
        ((ClockDetail) ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.clock_list)).getAdapter()).getData().get(0)).getReportedType()), 5000));
  }

  /** The guard looks at yesterday: that day's (empty) list shows, without the punch button. */
  @Test
  public void guardChoosesAnotherDay() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = scanned("patrol=sp1");
    assertTrue(Screens.until(() -> main.findViewById(R.id.circle_btn) != null && main.findViewById(R.id.circle_btn).isShown(), 5000));
    main.findViewById(R.id.txt_date).performClick();
    // Tapping the date starts ClockDateChoiceActivity for a result, which is built here by hand
    // from that intent.
    ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).getNextStartedActivityForResult();
    Activity choice = Robolectric.buildActivity(ClockDateChoiceActivity.class, asked.intent).setup().get();
    Calendar yesterday = Calendar.getInstance();
    // Yesterday in the default time zone; the same Calendar supplies both the selection and the
    // expected text.
    yesterday.add(Calendar.DATE, -1);
    ((CalendarPickerView) choice.findViewById(R.id.calendar)).selectDate(yesterday.getTime());
    Screens.clickText(choice, "确定");
    assertTrue(choice.isFinishing());
    Shadows.shadowOf(main).receiveResult(asked.intent, Shadows.shadowOf(choice).getResultCode(), Shadows.shadowOf(choice).getResultIntent());
    // The date row must show yesterday in yyyy-MM-dd form, and the punch button must be gone or
    // hidden for that past day.
    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(yesterday.getTime());
    assertTrue(Screens.until(() -> day.contentEquals(((TextView) main.findViewById(R.id.txt_date)).getText())
        && (main.findViewById(R.id.circle_btn) == null || !main.findViewById(R.id.circle_btn).isShown()), 5000));
    // A past day with no punches lists nothing.
    assertEquals(0, punches(main));
  }

  /** A checkpoint that is not in use is refused with the server's word, and the screen closes. */
  @Test
  public void disabledCheckpointIsRefused() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = scanned("patrol=sp2");
    // The refusal text for sp2 must appear on the screen that the scan opened.
    assertTrue(Screens.until(() -> Screens.texts(main).contains("此打卡点无效！"), 5000));
  }
}
