package com.baidu.idl.face.platform.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The face detection screen, opened by its route after the home screen has set up the face licence. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectTest extends WithStandIn {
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

}
