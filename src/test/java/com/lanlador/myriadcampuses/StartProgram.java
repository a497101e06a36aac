package com.lanlador.myriadcampuses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import com.lanlador.myriadcampuses.base.GuideActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * The program's start (README): the backend stand-in, the application class and the launcher under
 * Robolectric, the app's host here. Prints what each screen shows and writes its PNG under
 * target/screens. Not a test: run it by name (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

  @Test
  public void start() throws Exception {
    // on the default base URL's port when it is free, which the launcher looks its address up at
    StubServer server = Screens.startServer();
    try {
      System.out.println("backend stand-in: " + server.baseUrl());
      Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
      Activity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
      Screens.until(() -> Screens.topDialog() != null, 5000);
      Screens.show("1-launcher", guide);
      // as a person: agree to the privacy notice, then skip the first-run guide
      Dialog privacy = Screens.topDialog();
      if (privacy != null) {
        privacy.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
        Screens.until(() -> false, 500);
        Screens.show("2-guide", guide);
      }
      guide.findViewById(R.id.txt_down).performClick();
      Activity next = Screens.next(10000);
      if (next == null) {
        System.out.println("the launcher started no screen");
        return;
      }
      Screens.show("3-" + next.getClass().getSimpleName(), next);
    } finally {
      server.stop();
    }
  }
}
