/*
 * Robolectric tests play out complaint and suggestion cases across users. A student signs in and
 * files an item; a staff member signs in and opens the handler's list to handle, adopt or forward
 * it; the student then signs in again to check the new state. Screens signs in and routes to each
 * module's main screen by path, and each step waits on the screen's texts or a toast because the
 * replies arrive later. The helpers pick from a wheel dialog, find a shown text and climb to its
 * list row to click it, and walk a department tree down to a person on the forward screen. Later
 * steps in a test build on the state that earlier steps left, so their order matters.
 */
package com.lanlador.complain.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.collect;
import static com.lanlador.myriadcampuses.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.complain.advice.advice.AdviceDesInfoActivity;
import com.lanlador.complain.advice.advice.SubmitAdviceActivity;
import com.lanlador.complain.advice.complain.ComplainDealActivity;
import com.lanlador.complain.advice.complain.ComplainDesInfoActivity;
import com.lanlador.complain.advice.complain.SubmitComplainActivity;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComplainAdviceJobsTest extends WithStandIn {
  /**
   * Radio ids for the role choice on the sign-in screen, from the app module's resources; RIGHT is
   * the title bar's right action, which submits these forms.
   */
  private static final int STUDENT = com.lanlador.myriadcampuses.R.id.radio_student;
  private static final int STAFF = com.lanlador.myriadcampuses.R.id.radio_staff;
  private static final int RIGHT = com.valvolia.base_utils.R.id.txt_title_right;

  /** A student files a complaint; the organisation's handler finds it among his and handles it. */
  @Test
  public void complaintIsFiledAndHandled() throws Exception {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity main = Screens.route("/complain/ComplainMainActivity", null);
    Activity form = Screens.click(main.findViewById(R.id.btn_complain));
    assertEquals(SubmitComplainActivity.class, form.getClass());
    // The condition never holds, so this only lets 1000 pass, giving the form time to load its
    // type options before the picker opens.
    Screens.until(() -> false, 1000);
    form.findViewById(R.id.txt_complain_type).performClick();
    // Index 0 of the type wheel, which the next line checks by its text.
    pickOption(0);
    assertEquals("食堂服务", text(form, R.id.txt_complain_type));
    ((EditText) form.findViewById(R.id.edit_info)).setText("晚餐菜品不新鲜");
    ((EditText) form.findViewById(R.id.txt_complain_object)).setText("二食堂");
    ((EditText) form.findViewById(R.id.txt_complain_appeal)).setText("加强检查");
    // Submits from the title bar; success shows in the form's texts rather than as a new screen,
    // hence the wait of up to 5000.
    form.findViewById(RIGHT).performClick();
    assertTrue(Screens.until(() -> Screens.texts(form).contains("投诉成功"), 5000));

    // Signing in as the staff member who handles items puts the handler's buttons on the same main
    // screen.
    Screens.signIn("13800000005", "Assist1234", STAFF);
    Activity handlerMain = Screens.route("/complain/ComplainMainActivity", null);
    Activity todo = Screens.click(handlerMain.findViewById(R.id.btn_deal));
    Activity detail = clickItem(todo, "晚餐菜品不新鲜");
    assertEquals(ComplainDesInfoActivity.class, detail.getClass());
    // The detail screen sets its buttons after it loads; btn_2 carries the handle action for this
    // handler.
    assertTrue(Screens.until(() -> text(detail, R.id.btn_2).contains("处理"), 5000));
    Activity deal = Screens.click(detail.findViewById(R.id.btn_2));
    assertEquals(ComplainDealActivity.class, deal.getClass());
    // Submitting with empty content first, to check the form's rule and the toast it shows.
    deal.findViewById(RIGHT).performClick();
    assertEquals("请输入投诉处理相关内容", Screens.toast());
    ((EditText) deal.findViewById(R.id.edit_info)).setText("已约谈食堂负责人");
    deal.findViewById(RIGHT).performClick();
    assertTrue(Screens.until(() -> Screens.texts(deal).contains("处理成功"), 5000));

    // the complainant now sees it waiting for evaluation
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity main2 = Screens.route("/complain/ComplainMainActivity", null);
    Activity mine = Screens.click(main2.findViewById(R.id.btn_submit));
    Activity mineDetail = clickItem(mine, "晚餐菜品不新鲜");
    assertTrue(Screens.until(() -> "去评价".equals(text(mineDetail, R.id.btn_2)), 5000));
  }

  /** The complaint form's required fields, in the order it checks them. */
  @Test
  public void complaintFormRequiresItsFields() throws Exception {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity main = Screens.route("/complain/ComplainMainActivity", null);
    Activity form = Screens.click(main.findViewById(R.id.btn_complain));
    // Each submit shows the toast for the first missing field: type, then reason, then object, and
    // filling one field moves the check on to the next.
    form.findViewById(RIGHT).performClick();
    assertEquals("请选择投诉类型", Screens.toast());
    Screens.until(() -> false, 1000);
    form.findViewById(R.id.txt_complain_type).performClick();
    // Index 1 here; any option passes the type check.
    pickOption(1);
    form.findViewById(RIGHT).performClick();
    assertEquals("请输入您的投诉原由", Screens.toast());
    ((EditText) form.findViewById(R.id.edit_info)).setText("x");
    form.findViewById(RIGHT).performClick();
    assertEquals("请输入投诉对象", Screens.toast());
  }

  /** A suggestion is made; the handler adopts it with a reply, and the author sees it adopted. */
  @Test
  public void suggestionIsMadeAndAdopted() throws Exception {
    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity main = Screens.route("/advice/AdviceMainActivity", null);
    Activity form = Screens.click(main.findViewById(R.id.btn_advice));
    assertEquals(SubmitAdviceActivity.class, form.getClass());
    form.findViewById(RIGHT).performClick();
    assertEquals("请选择建议类型", Screens.toast());
    Screens.until(() -> false, 1000);
    form.findViewById(R.id.txt_advice_type).performClick();
    pickOption(1);
    assertEquals("校园环境", text(form, R.id.txt_advice_type));
    ((EditText) form.findViewById(R.id.edit_info)).setText("图书馆增设自习座位");
    form.findViewById(RIGHT).performClick();
    assertTrue(Screens.until(() -> Screens.texts(form).contains("建议成功"), 5000));

    Screens.signIn("13800000005", "Assist1234", STAFF);
    Activity handlerMain = Screens.route("/advice/AdviceMainActivity", null);
    Activity todo = Screens.click(handlerMain.findViewById(R.id.btn_deal));
    Activity detail = clickItem(todo, "图书馆增设自习座位");
    assertEquals(AdviceDesInfoActivity.class, detail.getClass());
    // The accept button is shown only after the details load.
    assertTrue(Screens.until(() -> detail.findViewById(R.id.btn_accept).isShown(), 5000));
    detail.findViewById(R.id.btn_accept).performClick();
    // Accepting opens a reply dialog; pressing yes with empty content shows a toast and keeps the
    // dialog open, so the same dialog is filled in and confirmed again.
    Dialog reply = Screens.topDialog();
    reply.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    assertEquals("请输入您的回复信息", Screens.toast());
    ((EditText) reply.findViewById(com.valvolia.base_utils.R.id.tvContent)).setText("已采纳，下月增设");
    reply.findViewById(com.valvolia.base_utils.R.id.butYes).performClick();
    // Nothing on screen is waited on here, so this only lets the adoption be sent before the
    // student signs in again.
    Screens.until(() -> false, 1500);

    Screens.signIn("13800000004", "Stud1234", STUDENT);
    Activity main2 = Screens.route("/advice/AdviceMainActivity", null);
    Activity mine = Screens.click(main2.findViewById(R.id.btn_submit));
    Activity mineDetail = clickItem(mine, "图书馆增设自习座位");
    assertTrue(Screens.until(() -> Screens.texts(mineDetail).contains("已采纳"), 5000));
  }

  /** The handler forwards a complaint and a suggestion to a person of a repair department. */
  @Test
  public void complaintAndSuggestionAreForwarded() throws Exception {
    Screens.signIn("13800000005", "Assist1234", STAFF);
    // openApp takes an app code along with the route; the items forwarded here exist before the
    // test starts and are not filed by it.
    Activity main = Screens.openApp("a104", "/complain/ComplainMainActivity");
    Activity detail = clickItem(Screens.click(main.findViewById(R.id.btn_deal)), "午餐排队时间过长");
    // Once the details load, btn_1 carries the forward action for a complaint; for a suggestion
    // the title's right view does.
    assertTrue(Screens.until(() -> text(detail, R.id.btn_1).contains("转发"), 5000));
    forward(Screens.click(detail.findViewById(R.id.btn_1)), "投诉单已转发到相关人员!");

    Activity adviceMain = Screens.openApp("a105", "/advice/AdviceMainActivity");
    Activity advice = clickItem(Screens.click(adviceMain.findViewById(R.id.btn_deal)), "建议在图书馆门口增设自行车棚");
    assertTrue(Screens.until(() -> "转发建议单".equals(text(advice, RIGHT)), 5000));
    forward(Screens.click(advice.findViewById(RIGHT)), "建议单已转发到相关人员!");
  }

  // --- helpers

  /** On the forward screen: goes down from the organisation's department to a person and sends. */
  private static void forward(Activity trans, String done) {
    // Each row click goes one level down the tree on the forward screen, from a department to a
    // group to a person, and the submit sends the item to that person.
    Screens.row(trans, "后勤维修中心").performClick();
    Screens.row(trans, "水电班").performClick();
    Screens.row(trans, "钱师傅").performClick();
    trans.findViewById(RIGHT).performClick();
    assertTrue(Screens.until(() -> Screens.texts(trans).contains(done), 5000));
  }

  /** Turns the option picker's wheel to the index and submits it. */
  private static void pickOption(int index) throws Exception {
    // The option picker is the top dialog; wheels collects its wheel views, and the first one is
    // turned.
    View picker = Screens.topDialog().getWindow().getDecorView();
    Screens.turn(Screens.wheels(picker, new ArrayList<>()).get(0), index);
    // clickText reports whether a view with that text was found and clicked.
    assertTrue("no submit on the picker", Screens.clickText(picker, "确定"));
  }

  /**
   * Returns the first shown TextView under the window's decor view whose text contains the given
   * text, or null; hidden views are skipped, so a view that is not on screen is never matched.
   */
  private static TextView findText(Activity activity, String text) {
    List<TextView> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), TextView.class, texts);
    for (TextView t : texts) {
      if (t.getText().toString().contains(text) && t.isShown()) {
        return t;
      }
    }
    return null;
  }

  private static Activity clickItem(Activity activity, String text) {
    assertTrue("no row shows " + text, Screens.until(() -> findText(activity, text) != null, 5000));
    View view = findText(activity, text);
    // Climbs from the text to the RecyclerView's direct child, which is the row that takes the
    // click; the text has to be inside a RecyclerView.
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    // Clicking the row is expected to open a new screen, which Screens.click returns.
    Activity next = Screens.click(view);
    assertNotNull(next);
    return next;
  }

}
