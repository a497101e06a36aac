package com.baidu.idl.face.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.lanlador.myriadcampuses.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** The face detection screen, opened by its route after the home screen has set up the face licence. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = startServerOnOnePort();
    Screens.useServer(server);
    routerOnThisApp();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** The licence cannot be verified, so home says the face SDK failed and the screen says detection is unavailable; close cancels. */
  @Test
  public void unlicensedFaceDetectionIsRefusedAndCancels() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    assertTrue(Screens.until(() -> Screens.toast() != null && Screens.toast().startsWith("初始化失败 = -1"), 3000));
    Activity face = Screens.route("/facePlatform/FaceDetectActivity", null);
    assertEquals(FaceDetectActivity.class, face.getClass());
    assertEquals("人脸检测不可用：未授权", ((TextView) face.findViewById(R.id.detect_top_tips)).getText().toString());
    face.findViewById(R.id.detect_retry).performClick();
    assertEquals("人脸检测不可用：未授权", ((TextView) face.findViewById(R.id.detect_top_tips)).getText().toString());
    face.findViewById(R.id.detect_close).performClick();
    assertTrue(face.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(face).getResultCode());
  }

  /** One JVM runs many tests, each with a new Application; ARouter keeps the first one: point it at this one. */
  private static void routerOnThisApp() throws Exception {
    java.lang.reflect.Field context =
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    context.setAccessible(true);
    if (context.get(null) != null) {
      context.set(null, RuntimeEnvironment.getApplication());
    }
  }

  /**
   * The app's HTTP clients are built once per JVM on the first address they read: every test's
   * fresh server listens on that same port (kept in the stub.port property, as StartProgram reads it).
   */
  private static StubServer startServerOnOnePort() throws Exception {
    int port = Integer.getInteger("stub.port", 0);
    for (int attempt = 0; ; attempt++) {
      try {
        StubServer started = StubServer.start(port);
        System.setProperty("stub.port", String.valueOf(started.port()));
        return started;
      } catch (IllegalStateException busy) {
        if (attempt == 20) {
          throw busy;
        }
        Thread.sleep(250);
      }
    }
  }
}
