package com.valvolia.entrepreneurship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.king.zxing.util.CodeUtils;
import com.valvolia.entrepreneurship.ui.AccessControlActivity;
import com.valvolia.entrepreneurship.ui.BindCampusCardActivity;
import com.valvolia.entrepreneurship.ui.CampusCardActivity;
import com.valvolia.entrepreneurship.ui.CampusNetworkActivity;
import com.valvolia.entrepreneurship.ui.CardTransactionRecordActivity;
import com.valvolia.entrepreneurship.ui.FaceAuthActivity;
import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** Real drawing, so that the door QR code can be read back from the screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EntrepreneurshipJobsTest extends WithStandIn {
  /** Opens the app from the home app list entry and taps its door-access (门禁) tile. */
  private static Activity openDoorAccess() {
    Activity main = Screens.openApp("a304", "/Entrepreneurship/EntrepreneurshipMainActivity");
    RecyclerView tiles = main.findViewById(R.id.opt_list);
    Screens.until(() -> tiles.findViewHolderForAdapterPosition(2) != null, 3000);
    Screens.until(() -> false, 1500); // the binding check answers
    return Screens.click(tiles.findViewHolderForAdapterPosition(2).itemView);
  }

  private static List<EditText> fields(View view, List<EditText> out) {
    if (view instanceof EditText) out.add((EditText) view);
    else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), out);
    }
    return out;
  }

  private static View button(View view, String text) {
    if (view instanceof android.widget.Button && text.contentEquals(((android.widget.Button) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = button(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A student without a card bound binds one; door access then opens the QR screen. */
  @Test
  public void studentBindsACampusCardThenReachesDoorAccess() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity bind = openDoorAccess();
    assertEquals(BindCampusCardActivity.class, bind.getClass());
    List<EditText> in = fields(bind.getWindow().getDecorView(), new ArrayList<>());
    in.get(0).setText("张晓");
    in.get(1).setText("100234");
    button(bind.getWindow().getDecorView(), "绑定").performClick();
    assertTrue(Screens.until(() -> Screens.texts(bind).contains("校园一卡通绑定成功!"), 5000));

    assertEquals(AccessControlActivity.class, openDoorAccess().getClass());
  }

  /** The card number is required: without it nothing is sent and the student is told. */
  @Test
  public void bindingWithoutACardNumberIsRefused() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity bind = openDoorAccess();
    List<EditText> in = fields(bind.getWindow().getDecorView(), new ArrayList<>());
    in.get(0).setText("张晓");
    button(bind.getWindow().getDecorView(), "绑定").performClick();
    assertTrue(Screens.until(() -> "请输入校园卡号".equals(Screens.toast()), 3000));
  }

  /** The text of the QR code the image view shows, or null. */
  private static String qr(ImageView view) {
    if (!(view.getDrawable() instanceof BitmapDrawable)) return null;
    return CodeUtils.parseQRCode(((BitmapDrawable) view.getDrawable()).getBitmap());
  }

  /** Starts a screen with the explicit intent its code declares (no route or caller opens it). */
  private static Activity start(Class<? extends Activity> type) {
    Activity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    Screens.until(() -> false, 300);
    return screen;
  }

  /** A staff member with a card bound gets the door code the server issued; a tap on it fetches a fresh one. */
  @Test
  public void doorAccessShowsTheIssuedCodeAndRefreshesOnTap() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity door = openDoorAccess();
    assertEquals(AccessControlActivity.class, door.getClass());
    ImageView code = door.findViewById(R.id.iv_code);
    assertTrue(Screens.until(() -> qr(code) != null, 5000));
    String first = qr(code);
    assertTrue(first, first.matches("DOOR[0-9a-f]+"));
    code.performClick();
    assertTrue(Screens.until(() -> qr(code) != null && !first.equals(qr(code)), 5000));
  }

  /** The campus card page shows the bound card's balance; its records entry lists the card's latest deal. */
  @Test
  public void campusCardShowsItsBalanceAndRecords() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity card = start(CampusCardActivity.class);
    Screens.shows(card, "120.00");
    Activity records = Screens.clickText(card, "消费记录");
    assertEquals(CardTransactionRecordActivity.class, records.getClass());
    Screens.shows(records, "订单号：R001017");
  }

  /** The campus network page shows the bound network account's balance (not the card's). */
  @Test
  public void campusNetworkShowsTheNetAccountBalance() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity net = start(CampusNetworkActivity.class);
    Screens.shows(net, "30.00");
    assertTrue(Screens.find(net, "120.00") == null);
  }

  /** Without a card bound the server refuses the record list: the page stays up and shows its empty view. */
  @Test
  public void recordsWithoutACardShowTheEmptyView() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity records = start(CardTransactionRecordActivity.class);
    Screens.until(() -> false, 1500);
    Screens.shows(records, "暂无消费记录");
  }

  /** The demo month list opened by its route counts its rows and sums their amounts. */
  @Test
  public void demoMonthListCountsAndSums() {
    Activity demo = Screens.route("/test/TestMainActivity", null);
    Screens.shows(demo, "当页汇总笔数:11");
    Screens.shows(demo, "收:+25,760.00");
  }

  /** The phone's media store as the camera meets it: each picture row inserted is a file under the app's files. */
  public static class PhoneMediaStore extends ContentProvider {
    private final List<File> files = new ArrayList<>();

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public int delete(Uri uri, String where, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

    @Override public Uri insert(Uri uri, ContentValues values) {
      files.add(new File(getContext().getFilesDir(), "DCIM-" + (files.size() + 1) + ".jpg"));
      return ContentUris.withAppendedId(uri, files.size());
    }

    private File file(Uri uri) {
      return files.get((int) ContentUris.parseId(uri) - 1);
    }

    @Override public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      MatrixCursor rows = new MatrixCursor(new String[] {"_data"});
      String id = uri.getLastPathSegment();
      if (id.matches("\\d+")) rows.addRow(new Object[] {file(uri).getPath()});
      return rows;
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }
  }

  /**
   * Face authentication from door access: after reading the photo rules, the photo taken and cropped is
   * uploaded; door access then shows face scan opened.
   */
  @Test
  public void aFacePhotoTakenAndCroppedIsUploaded() throws Exception {
    android.app.Application app = RuntimeEnvironment.getApplication();
    Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
    ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
    ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
    packages.addActivityIfNotPresent(camera);
    IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
    capture.addCategory(Intent.CATEGORY_DEFAULT);
    packages.addIntentFilterForActivity(camera, capture);

    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity door = openDoorAccess();
    Screens.shows(door, "刷脸开门");
    Activity face = Screens.clickText(door, "刷脸开门");
    assertEquals(FaceAuthActivity.class, face.getClass());
    Activity rules = Screens.clickText(face, "照片规范");
    Screens.shows(rules, "照片规范");
    rules.findViewById(R.id.iv_return).performClick();
    Activity selector = Screens.clickText(face, "上传照片");
    assertNotNull("no picture selector", selector);

    // the camera app writes its picture where it is asked to
    ShadowActivity.IntentForResult shot = Shadows.shadowOf(selector).getNextStartedActivityForResult();
    assertNotNull("no camera", shot);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
    Bitmap picture = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
    picture.eraseColor(0xFFCC9966);
    try (OutputStream out = app.getContentResolver().openOutputStream((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Screens.until(() -> false, 1000); // taking the photo takes a moment (the selector ignores too quick a second step)
    Shadows.shadowOf(selector).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());

    // the crop page: the square is taken as offered
    ShadowActivity.IntentForResult crop;
    do {
      crop = Shadows.shadowOf(selector).getNextStartedActivityForResult();
    } while (crop != null && crop.intent.getComponent() != null
        && !crop.intent.getComponent().getClassName().equals(com.yalantis.ucrop.UCropActivity.class.getName()));
    assertNotNull("no crop page", crop);
    Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
    com.yalantis.ucrop.view.UCropView cropView = cropper.findViewById(com.luck.picture.lib.R.id.ucrop);
    assertTrue("the picture is not shown for cropping",
        Screens.until(() -> cropView.getCropImageView().getDrawable() != null, 8000));
    Shadows.shadowOf(cropper).clickMenuItem(com.luck.picture.lib.R.id.menu_crop);
    assertTrue(Screens.until(cropper::isFinishing, 8000));
    Shadows.shadowOf(selector).receiveResult(crop.intent, Shadows.shadowOf(cropper).getResultCode(),
        Shadows.shadowOf(cropper).getResultIntent());

    assertTrue("the face page stays: " + Screens.toast(), Screens.until(face::isFinishing, 10000));
    Shadows.shadowOf(app).clearNextStartedActivities(); // the camera and crop pages answered above
    Screens.shows(openDoorAccess(), "人脸信息");
  }
}
