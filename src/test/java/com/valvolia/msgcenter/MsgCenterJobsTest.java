/*
 * Exercises the message-centre approval screens under Robolectric. Each test signs in, opens a
 * screen by route through Screens.route, and polls with Screens.until for toasts or adapter rows.
 * openFirst waits for the pending list to fill and opens its first row. The local clickText
 * presses dialog buttons by their text.
 */
package com.valvolia.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.myriadcampuses.Screens;
import com.lanlador.myriadcampuses.WithStandIn;
import com.valvolia.base_utils.mvvm.bean.back.msgcenter.MsgPendingListItem;
import com.valvolia.msgcenter.ui.MsgPendingDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterJobsTest extends WithStandIn {
  /**
   * Returns the pending list's adapter; callers read its data to count rows or to fetch the first
   * item.
   */
  private static BaseQuickAdapter<?, ?> list(Activity screen) {
    RecyclerView rv = screen.findViewById(R.id.pending_list);
    return (BaseQuickAdapter<?, ?>) rv.getAdapter();
  }

  /**
   * Fails if no row arrives within five seconds. The wait for the holder is not asserted, so a row
   * that never binds fails as a NullPointerException on the click.
   */
  private static Activity openFirst(Activity screen) {
    RecyclerView rv = screen.findViewById(R.id.pending_list);
    assertTrue("no request listed", Screens.until(() -> list(screen).getData().size() > 0, 5000));
    Screens.until(() -> rv.findViewHolderForAdapterPosition(0) != null, 1000);
    return Screens.click(rv.findViewHolderForAdapterPosition(0).itemView);
  }

  /** The approver opens the waiting phone change from the messages list and approves it. */
  @Test
  public void approverApprovesAPhoneChange() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity pending = Screens.route("/msgCenter/MsgPendingActivity", null);
    Activity detail = openFirst(pending);
    assertEquals(MsgPendingDetailActivity.class, detail.getClass());
    View opt = detail.findViewById(R.id.ll_opt);
    assertTrue(Screens.until(opt::isShown, 5000));
    detail.findViewById(R.id.btn_pass).performClick();
    assertTrue(Screens.until(() -> "审批成功!!".equals(Screens.toast()), 5000));
    // A successful approval closes the detail screen.
    assertTrue(detail.isFinishing());

    Activity again = Screens.route("/msgCenter/MsgPendingActivity", null);
    assertTrue(Screens.until(() -> list(again).getData().size() > 0, 5000));
    MsgPendingListItem item = (MsgPendingListItem) list(again).getData().get(0);
    // After reloading, the first row's getEamineStatus must be 1.
    assertEquals(Integer.valueOf(1), item.getEamineStatus());
  }

  /** The message screen opens by its route and shows its empty state (it requests nothing). */
  @Test
  public void messageScreenShowsItsEmptyState() {
    Screens.signIn("13800000004", "Stud1234", com.lanlador.myriadcampuses.R.id.radio_student);
    Activity msg = Screens.route("/msgCenter/AppMsgActivity", null);
    // The empty-state text is compared with the module's own string resource, so the check follows
    // whatever that resource holds.
    assertTrue(Screens.texts(msg).contains(msg.getString(R.string.str_empty_toast)));
  }

  /** A rejection needs a reason: a blank one is refused on the phone and nothing is decided. */
  @Test
  public void rejectionWithoutReasonIsRefused() {
    Screens.signIn("13800000003", "Staff1234", com.lanlador.myriadcampuses.R.id.radio_staff);
    Activity detail = openFirst(Screens.route("/msgCenter/MsgPendingActivity", null));
    assertTrue(Screens.until(detail.findViewById(R.id.ll_opt)::isShown, 5000));
    detail.findViewById(R.id.btn_cancel).performClick();
    // Waits for the reject dialog; the null check below fails if none appeared.
    Screens.until(() -> Screens.topDialog() != null, 2000);
    android.app.Dialog dialog = Screens.topDialog();
    assertNotNull(dialog);
    clickText(dialog.getWindow().getDecorView(), "确定");
    assertTrue(Screens.until(() -> "驳回必须填写审批意见".equals(Screens.toast()), 3000));
    // The buttons still showing means the request stayed undecided.
    assertTrue(detail.findViewById(R.id.ll_opt).isShown());
  }

  /**
   * Searches depth-first from view and clicks the first TextView (buttons included) whose text
   * equals text exactly, returning the result of performClick. A match without a click listener
   * returns false, and the search goes on with the later siblings.
   */
  private static boolean clickText(View view, String text) {
    if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
      return view.performClick();
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) view;
      for (int i = 0; i < g.getChildCount(); i++) {
        if (clickText(g.getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
