package com.valvolia.entrepreneurship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.mvp.bean.response.Application;
import com.lanlador.myriadcampuses.util.ExtensionsKt;
import com.valvolia.entrepreneurship.ui.AccessControlActivity;
import com.valvolia.entrepreneurship.ui.BindCampusCardActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EntrepreneurshipJobsTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = Screens.startServer();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Opens the app from the home app list entry and taps its door-access (门禁) tile. */
  private static Activity openDoorAccess() {
    ExtensionsKt.openApp(new Application(true, "entrepreneurship", "创客服务", "/Entrepreneurship/EntrepreneurshipMainActivity",
        "0", "c3", "", "a304", "", "", "", "", "", "", "", "", false, false, 0, 100));
    Activity main = Screens.next(10000);
    assertNotNull("the app opened no screen", main);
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

  /** E1, E2: a student without a card bound binds one; door access then opens the QR screen. */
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
}
