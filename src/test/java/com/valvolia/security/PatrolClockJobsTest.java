package com.valvolia.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.myriadcampuses.Screens;
import com.valvolia.security.activity.ClockTakePhotoActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PatrolClockJobsTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = Screens.startServer();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Opens the patrol screen as the scanner does for a code "patrol=ID". */
  private static Activity scanned(String code) {
    Bundle extras = new Bundle();
    extras.putString("patrol=id", code.substring(code.indexOf('=') + 1));
    return Screens.route("/Security/PatrollingClockMainActivity", extras);
  }

  private static int punches(Activity screen) {
    RecyclerView list = screen.findViewById(R.id.clock_list);
    return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
  }

  /** SE1: a guard scans a checkpoint, takes the photo and punches; the punch is listed for today. */
  @Test
  public void guardPunchesACheckpoint() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = scanned("patrol=sp1");
    assertTrue(Screens.until(() -> main.findViewById(R.id.circle_btn) != null
        && String.valueOf(((android.widget.TextView) main.findViewById(R.id.txt_clock_title)).getText()).startsWith("第"), 5000));
    int before = punches(main);
    main.findViewById(R.id.circle_btn).performClick();
    ShadowActivity.IntentForResult camera = Shadows.shadowOf(main).getNextStartedActivityForResult();
    assertNotNull("no photo screen", camera);
    assertEquals(ClockTakePhotoActivity.class.getName(), camera.intent.getComponent().getClassName());
    // the photo screen hands back the picture it took
    File photo = File.createTempFile("patrol", ".jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
    }
    Intent taken = new Intent(camera.intent).putExtra("security_clock_photo_path_key", photo.getPath());
    Shadows.shadowOf(main).receiveResult(camera.intent, 501, taken);
    assertTrue(Screens.until(() -> Screens.texts(main).contains("打卡成功!"), 8000));
    Screens.texts(main); // the success dialog's "done" button reloads the day
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btn_yes).performClick();
    assertTrue(Screens.until(() -> punches(main) == before + 1, 5000));
  }

  /** A checkpoint that is not in use is refused with the server's word, and the screen closes. */
  @Test
  public void disabledCheckpointIsRefused() throws Exception {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity main = scanned("patrol=sp2");
    assertTrue(Screens.until(() -> Screens.texts(main).contains("此打卡点无效！"), 5000));
  }
}
