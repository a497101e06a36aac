package com.lanlador.myriadcampuses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import com.lanlador.myriadcampuses.activity.LoginActivity;
import com.lanlador.myriadcampuses.base.GuideActivity;
import com.lanlador.myriadcampuses.base.Main2Activity;
import com.lanlador.myriadcampuses.base.MainApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest extends WithStandIn {
  /** The application class and the launcher start; with no token stored the login screen follows. */
  @Test
  public void launcherLeadsToLoginWhenNoTokenIsStored() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    // the host check and the base-URL lookup settle; a privacy notice (shown for Chinese locales) is agreed to
    Screens.until(() -> Screens.topDialog() != null, 2000);
    Dialog privacy = Screens.topDialog();
    if (privacy != null) {
      privacy.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    }
    guide.findViewById(R.id.txt_down).performClick();
    Activity next = Screens.next(5000);
    assertNotNull("the launcher opened no screen", next);
    assertEquals(LoginActivity.class, next.getClass());
  }

  /** A wrong password shows the server's message; the right one opens the home screen. */
  @Test
  public void signInWithAUserOfTheDataFile() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    login.findViewById(R.id.radio_staff).performClick();
    ((EditText) login.findViewById(R.id.edit_name)).setText("13800000003");
    ((EditText) login.findViewById(R.id.edit_pwd)).setText("wrong-password");
    login.findViewById(R.id.btn_login).performClick();
    assertTrue(Screens.until(() -> Screens.toast() != null, 5000));
    assertEquals("wrong account or password", Screens.toast());

    ((EditText) login.findViewById(R.id.edit_pwd)).setText("Staff1234");
    login.findViewById(R.id.btn_login).performClick();
    Activity home = Screens.next(5000);
    assertNotNull("sign-in opened no screen", home);
    assertEquals(Main2Activity.class, home.getClass());
  }
}
