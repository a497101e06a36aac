/*
 * Robolectric tests follow a student through the employment module. The home lists jobs, a job's
 * details screen applies for it, the applications list then shows it, and a career news item
 * downloads and opens its attachment. The rules are checked too: a second application while one is
 * open is refused, and a visitor without complete information is told so. The helpers find the
 * first shown TextView whose text starts with a given string and click its nearest clickable
 * ancestor, and downloadServiceRuns lets the download library bind its service under Robolectric.
 */
package com.lanlador.employment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.employment.activity.EmploymentNewsActivity;
import com.lanlador.employment.activity.EmploymentNewsDesActivity;
import com.lanlador.employment.activity.MyRequestRecruitListActivity;
import com.lanlador.employment.activity.RecruitDesInfoActivity;
import com.lanlador.employment.activity.RecruitInfoActivity;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class EmploymentJobsTest extends WithStandIn {
  /** The employment home lists the open jobs; a student applies, and the job is then in "我申请的". */
  @Test
  public void studentAppliesForAJobFromTheHome() throws Exception {
    student();
    Activity home = Screens.route("/Employment/EmploymentMainActivity", null);
    shows(home, "Android开发工程师");

    // clickText climbs from the job's title to the clickable row view.
    Activity detail = clickText(home, "Android开发工程师");
    assertEquals(RecruitDesInfoActivity.class, detail.getClass());
    shows(detail, "立即申请");
    // The unit text opens the employer's screen; the test then goes on with the details screen
    // that started it.
    Activity company = Screens.click(detail.findViewById(R.id.txt_unit));
    shows(company, "星河科技有限公司");
    // Applying shows a toast and closes the details screen.
    detail.findViewById(R.id.btn_request).performClick();
    assertTrue(Screens.until(() -> "操作成功!".equals(Screens.toast()), 5000));
    assertTrue(detail.isFinishing());

    // The home's views are still on hand, so its jobs entry can be clicked after the details
    // screen has closed.
    Activity jobs = clickText(home, "招聘信息");
    assertEquals(RecruitInfoActivity.class, jobs.getClass());
    Activity mine = Screens.click(jobs.findViewById(com.valvolia.base_utils.R.id.txt_title_right));
    assertEquals(MyRequestRecruitListActivity.class, mine.getClass());
    shows(mine, "Android开发工程师");
    // The job that was not applied for must be missing from the list; find returns null when no
    // shown text starts with it.
    assertNull(find(mine, "课程助教（兼职）"));
  }

  /** Rules: one open application at a time; a visitor is sent back from the employment home. */
  @Test
  public void applicationRules() throws Exception {
    student();
    Activity home = Screens.route("/Employment/EmploymentMainActivity", null);
    shows(home, "课程助教（兼职）");
    Activity first = clickText(home, "Android开发工程师");
    shows(first, "立即申请");
    first.findViewById(R.id.btn_request).performClick();
    // The first application must finish its screen before the second is tried, so that it counts
    // as open.
    assertTrue(Screens.until(() -> first.isFinishing(), 5000));
    Activity second = clickText(home, "课程助教（兼职）");
    shows(second, "立即申请");
    second.findViewById(R.id.btn_request).performClick();
    // The refusal shows as a text on the second screen, not only as a toast.
    assertTrue(Screens.until(() -> Screens.texts(second).contains("你已有岗位正在申请"), 5000));

    // A visitor signs in with its own radio id and opens the same module route.
    Screens.signIn("13800000001", "Visit1234", com.lanlador.myriadcampuses.R.id.radio_visitor);
    Activity visitor = Screens.route("/Employment/EmploymentMainActivity", null);
    assertTrue(Screens.until(() -> Screens.texts(visitor).toString().contains("您的信息不完善"), 5000));
  }

  /** Career news opens from the home; the item shows its content, and its attachment is downloaded and opened. */
  @Test
  public void readCareerNewsAndOpenItsAttachment() throws Exception {
    student();
    Activity home = Screens.route("/Employment/EmploymentMainActivity", null);
    Activity news = clickText(home, "就业资讯");
    assertEquals(EmploymentNewsActivity.class, news.getClass());
    shows(news, "2026届毕业生就业政策解读");
    Activity item = clickText(news, "2026届毕业生就业政策解读");
    assertEquals(EmploymentNewsDesActivity.class, item.getClass());
    shows(item, "王立");
    RecyclerView files = item.findViewById(R.id.file_list);
    // The news item has one attachment, and its row carries the download button.
    assertEquals(1, files.getAdapter().getItemCount());
    // The service binding must be in place before the download is clicked.
    downloadServiceRuns();
    files.getChildAt(0).findViewById(R.id.txt_download).performClick();
    Intent[] opened = new Intent[1];
    // Polls the queue of started activities until one appears; the array lets the lambda keep that
    // intent, which must be an ACTION_VIEW.
    assertTrue(Screens.until(() -> (opened[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .getNextStartedActivity()) != null, 10000));
    assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
  }

  /**
   * The downloader binds its download service, which a device starts on demand: the host here
   * starts it and hands its binder to the bind call.
   */
  private static void downloadServiceRuns() {
    // Builds and creates the separate-process download service, then registers its onBind binder
    // with its component name for an equal intent, so a later bindService with that intent is
    // answered with this binder.
    android.app.Application app = RuntimeEnvironment.getApplication();
    Class<com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService> type =
        com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
    Intent bind = new Intent(app, type);
    android.app.Service service = org.robolectric.Robolectric.buildService(type, bind).create().get();
    Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        bind, new android.content.ComponentName(app, type), service.onBind(bind));
  }

  private static void student() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
  }

  /** Waits until the screen shows the text; fails with what it shows instead. */
  private static void shows(Activity activity, String text) {
    // The failure message gives the screen's texts and the last toast, which tells a missing item
    // from an error reply.
    assertTrue("no \"" + text + "\" in " + Screens.texts(activity) + ", toast " + Screens.toast(),
        Screens.until(() -> find(activity, text) != null, 10000));
  }

  static Activity clickText(Activity activity, String text) {
    View view = find(activity, text);
    assertNotNull("no view shows " + text, view);
    // Climbs while the view is not clickable, and stops at the root or at a list's direct child,
    // the row, since a row may take clicks only through its list.
    while (!view.isClickable() && view.getParent() instanceof View
        && !(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return Screens.click(view);
  }

  static View find(Activity activity, String text) {
    return find(activity.getWindow().getDecorView(), text);
  }

  /**
   * Searches depth first over shown views only, so a hidden view's whole subtree is skipped; it
   * matches by prefix, so a longer text that starts with the given one counts.
   */
  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
