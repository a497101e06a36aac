/*
 * Robolectric tests that drive the leave-request screens end to end through the Screens helpers.
 * Each test signs in with a fixed phone number, password and role, opens the leave app, acts on
 * its views and dialogs, then waits with Screens.until for the expected text, toast or list data.
 * The rows and row helpers read the request list through its BaseQuickAdapter data, so checks go
 * by request fields and ids rather than by row text. Tests that change a request reopen the leave
 * app afterwards and check the reloaded list or detail.
 */
package com.valvolia.vacate_request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.wheels;
import static com.lanlador.myriadcampuses.Screens.turn;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvolia.base_utils.mvp.back.vacate.VacateRequest;
import com.valvolia.vacate_request.activity.AddVacateRequestActivity;
import com.valvolia.vacate_request.activity.VacateRequestDetailActivity;
import com.valvolia.vacate_request.activity.VacateRequestMainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** A phone-sized screen, so that the whole form is laid out. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class VacateRequestJobsTest extends WithStandIn {
  /** Opens the leave app from the home app list entry, as the app router does. */
  private static VacateRequestMainActivity openLeaveApp() {
    // Opens the main leave screen through Screens.openApp with the entry "a206" and its route; the
    // result is cast, so any other screen there fails with ClassCastException.
    return (VacateRequestMainActivity) Screens.openApp("a206", "/VacateRequest/VacateRequestMainActivity");
  }

  /**
   * The adapter is only known as a RecyclerView.Adapter, so reading its data needs this unchecked
   * cast; a list with another adapter type fails with ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private static List<VacateRequest> rows(Activity screen) {
    RecyclerView list = screen.findViewById(R.id.request_list);
    return ((BaseQuickAdapter<VacateRequest, ?>) list.getAdapter()).getData();
  }

  /** A student fills the leave form, attaches a picture and submits; the request is listed. */
  @Test
  public void studentSubmitsALeaveRequest() throws Exception {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    VacateRequestMainActivity main = openLeaveApp();
    Activity add = Screens.click(main.findViewById(R.id.btn_request));
    assertEquals(AddVacateRequestActivity.class, add.getClass());
    // The condition is never true, so this call only lets its time limit pass, giving the new form
    // time to settle before its fields are clicked.
    Screens.until(() -> false, 1000);

    // Confirming the type dialog without turning a wheel takes its default choice, which the
    // assertion below expects to be 病假.
    add.findViewById(R.id.txt_vacate_type).performClick();
    Screens.clickOnDialog("确定");
    String type = ((TextView) add.findViewById(R.id.txt_vacate_type)).getText().toString();
    assertEquals("病假", type);

    // The start time keeps the dialog's default; only the end is moved, so the end falls after the
    // start.
    add.findViewById(R.id.txt_start_time).performClick();
    Screens.clickOnDialog("确定");
    add.findViewById(R.id.txt_end_time).performClick();
    Dialog end = Screens.dialog();
    turn(wheels(end.getWindow().getDecorView(), new ArrayList<>()).get(0), 1); // next year
    assertTrue(clickText(end.getWindow().getDecorView(), "确定"));
    // With the end a year after the start, the length text is expected to be counted in days (天).
    assertTrue(((TextView) add.findViewById(R.id.txt_time_long)).getText().toString().contains("天"));
    ((EditText) add.findViewById(R.id.edit_reason)).setText("参加校外竞赛");

    // Storage permissions are granted up front so that opening the picture selector is not stopped
    // by a permission request.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    RecyclerView pics = add.findViewById(R.id.pic_file_list);
    // RecyclerView binds a holder only after layout, so the test waits for position 0, the
    // add-picture slot, before clicking its image.
    Screens.until(() -> pics.findViewHolderForAdapterPosition(0) != null, 2000);
    pics.findViewHolderForAdapterPosition(0).itemView.findViewById(com.valvolia.base_utils.R.id.img).performClick();
    Screens.dialog().findViewById(com.valvolia.base_utils.R.id.btn_pic).performClick();
    // Once the selector has opened, its result callback sits in the static
    // PictureSelectionConfig.listener; the code below calls that callback directly with a one-item
    // list, as a gallery pick would.
    Screens.until(() -> PictureSelectionConfig.listener != null, 2000);
    // the gallery hands back the picture the student picked
    File picture = File.createTempFile("proof", ".png");
    // The file only has to exist with a .png name and a few header bytes; it is not a complete
    // image.
    try (FileOutputStream out = new FileOutputStream(picture)) {
      out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
    }
    LocalMedia media = new LocalMedia();
    media.setPath(picture.getPath());
    List<LocalMedia> picked = new ArrayList<>();
    picked.add(media);
    PictureSelectionConfig.listener.onResult(picked);

    add.findViewById(R.id.btn_submit).performClick();
    assertTrue(Screens.until(() -> Screens.texts(add).contains("你的假勤申请已提交,等待审批中~~"), 8000));

    VacateRequestMainActivity again = openLeaveApp();
    // Reopening the leave app reloads the list; the check expects the new request as the first
    // row, matched by its reason and type.
    assertTrue(Screens.until(() -> !rows(again).isEmpty()
        && "参加校外竞赛".equals(rows(again).get(0).getCause()) && "病假".equals(rows(again).get(0).getType()), 8000));
  }

  /** The form names the first missing field: with nothing chosen, the leave type. */
  @Test
  public void emptyFormAsksForTheLeaveType() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity add = Screens.click(openLeaveApp().findViewById(R.id.btn_request));
    // With no field set, the submit is expected to stop at the first check, the leave type, and
    // report it in a toast.
    add.findViewById(R.id.btn_submit).performClick();
    assertTrue(Screens.until(() -> "请选择请假类型".equals(Screens.toast()), 3000));
  }

  /** The row of the list whose request has this id. */
  private static View row(Activity screen, String id) {
    RecyclerView list = screen.findViewById(R.id.request_list);
    // The assertion fails the test if the id never appears, so the linear search below cannot run
    // past the end of the data.
    assertTrue(Screens.until(() -> rows(screen).stream().anyMatch(v -> id.equals(v.getId())), 8000));
    int at = 0;
    while (!id.equals(rows(screen).get(at).getId())) at++;
    // Only positions near the visible area get a view holder, so scrolling there first lets the
    // holder of a far row be bound.
    list.scrollToPosition(at);
    // at changes inside the loop, so this final copy is what the lambda below can capture.
    int position = at;
    Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The approver opens a waiting request from the approval list and approves it. */
  @Test
  public void approverApprovesALeaveRequest() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    VacateRequestMainActivity main = openLeaveApp();
    // v9002 is the request this staff account is expected to decide; clicking its row must open
    // the detail screen.
    Activity detail = Screens.click(row(main, "v9002"));
    assertEquals(VacateRequestDetailActivity.class, detail.getClass());
    // The approval row is expected to show once the detail of an undecided request has loaded.
    assertTrue(Screens.until(() -> detail.findViewById(R.id.ll_opt).isShown(), 5000));
    assertTrue(Screens.texts(detail).contains("回家办理证件"));
    detail.findViewById(R.id.btn_pass).performClick();
    // The pass button asks for confirmation in a dialog whose button reads 同意申请.
    Screens.clickOnDialog("同意申请");
    assertTrue(Screens.until(() -> Screens.texts(detail).contains("审批操作成功！"), 5000));

    // Opening the same request again reloads it; after the decision the approval row must stay
    // hidden.
    Activity again = Screens.click(row(openLeaveApp(), "v9002"));
    assertTrue(Screens.until(() -> Screens.texts(again).contains("回家办理证件"), 5000));
    assertTrue("decided requests offer no approval", !again.findViewById(R.id.ll_opt).isShown());
  }

  /** The "copied to me" tab lists the requests copied to the staff member. */
  @Test
  public void copiedRequestsAreListed() {
    Screens.signIn("13800000005", "Assist1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    VacateRequestMainActivity main = openLeaveApp();
    ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
    // Each tab page carries a list with the same view id, so firstShown picks the visible one,
    // where findViewById could return the first tab's list.
    RecyclerView copied = (RecyclerView) Screens.firstShown(main, R.id.request_list);
    @SuppressWarnings("unchecked")
    List<VacateRequest> rows = ((BaseQuickAdapter<VacateRequest, ?>) copied.getAdapter()).getData();
    // Both v9001 and v9002 must appear in the copied tab's data for this account.
    assertTrue(Screens.until(() -> rows.stream().anyMatch(v -> "v9001".equals(v.getId()))
        && rows.stream().anyMatch(v -> "v9002".equals(v.getId())), 8000));
  }

  /** Back at school, the student signs an approved leave back (销假) from a sign-back place. */
  @Test
  public void studentSignsBackFromSchool() {
    // Location permissions are granted before sign-in so that the sign-back screen can read a
    // position without a prompt.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    // commit writes synchronously, so the latitude, longitude, country, address and description
    // are stored before any screen reads them.
    RuntimeEnvironment.getApplication().getSharedPreferences("sdk_stand_ins", 0).edit()
        .putString("location.latitude", "39.991").putString("location.longitude", "116.321").putString("location.country", "中国")
        .putString("location.address", "中国北京市海淀区学院路1号").putString("location.describe", "在明德大学北门附近").commit();
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    // The fr_arrived view inside the row of v9001 opens the sign-back screen.
    Activity sign = Screens.click(row(openLeaveApp(), "v9001").findViewById(R.id.fr_arrived));
    // The expected place text is the stored address without its leading 中国 followed by the
    // description without its leading 在: 北京市海淀区学院路1号 plus 明德大学北门附近.
    assertTrue(Screens.until(() -> sign.findViewById(R.id.btn_confirm).isEnabled()
        && Screens.texts(sign).contains("北京市海淀区学院路1号明德大学北门附近"), 8000));
    sign.findViewById(R.id.btn_confirm).performClick();
    assertTrue(Screens.until(() -> Screens.texts(sign).contains("销假操作成功!"), 8000));

    VacateRequestMainActivity again = openLeaveApp();
    // row waits until v9001 is in the reloaded list and scrolls to it before the status check.
    row(again, "v9001");
    // After signing back, the v9001 entry must report status "5".
    assertTrue(Screens.until(() -> rows(again).stream().anyMatch(v -> "v9001".equals(v.getId()) && "5".equals(v.getStatus())), 5000));
  }
}
