package com.lanlador.service_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import com.lanlador.myriadcampuses.Screens;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADServiceProviderTest {

  /**
   * The provider finds the app's ad service through its route; with no ad to show (the ad
   * service stand-in has none) the splash goes straight on to what follows, well before its
   * five-second time-out.
   */
  @Test
  public void splashWithoutAnAdGoesOnAtOnce() {
    Screens.routerOnThisApp();
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    AtomicInteger goneOn = new AtomicInteger();
    long start = System.currentTimeMillis();
    ADServiceProvider.INSTANCE.loadSplashAd(activity, container, false, () -> {
      goneOn.incrementAndGet();
      return Unit.INSTANCE;
    });
    assertTrue(Screens.until(() -> goneOn.get() > 0, 4000));
    assertTrue(System.currentTimeMillis() - start < 4000);
    assertEquals(0, container.getChildCount());
  }
}
