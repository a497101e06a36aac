/*
 * Starts each screen directly with Robolectric.buildActivity, with no sign-in, and walks it
 * through clicks. clickRow waits for a list row to be laid out and returns the activity its click
 * opens; pay optionally chooses the first payment way, presses pay and waits for a toast, which
 * the caller reads. The tuition screen opens with a major dialog: confirming it fills the year
 * list, and cancelling it finishes the screen.
 */
package com.valvolia.universities_through;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lanlador.myriadcampuses.Screens.clickText;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.myriadcampuses.Screens;
import com.valvolia.universities_through.activity.UniversitiesThroughPayActivity;
import com.valvolia.universities_through.activity.incidentals.IncidentalsActivity;
import com.valvolia.universities_through.activity.incidentals.IncidentalsRecordActivity;
import com.valvolia.universities_through.activity.incidentals.IncidentalsRecordDetailActivity;
import com.valvolia.universities_through.activity.tuition.TuitionActivity;
import com.valvolia.universities_through.activity.tuition.TuitionDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** These screens carry their own sample data and call no server; each is started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class UniversitiesThroughJobsTest {

  private static Activity clickRow(Activity screen, int listId, int position) {
    RecyclerView list = screen.findViewById(listId);
    // findViewHolderForAdapterPosition stays null until the row is laid out, so it is polled for
    // up to 2000 ms.
    Screens.until(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
    return Screens.click(list.findViewHolderForAdapterPosition(position).itemView);
  }

  private static Activity pay(Activity payScreen, boolean chooseAWay) {
    if (chooseAWay) {
      // Row 0 of the payment-way list is the way chosen.
      clickRow(payScreen, R.id.pay_way_list, 0);
    }
    // The outcome shows only as a toast, so the method returns the same pay screen and the caller
    // checks the toast.
    payScreen.findViewById(R.id.btn_pay).performClick();
    Screens.until(() -> Screens.toast() != null, 2000);
    return payScreen;
  }

  /** After choosing a major the school years show; a year opens its detail, which leads to paying. */
  @Test
  public void tuitionOfAMajorLeadsToPayment() {
    TuitionActivity tuition = Robolectric.buildActivity(TuitionActivity.class).setup().get();
    // The major dialog must be confirmed before the year list holds its four entries.
    assertTrue(clickText(Screens.topDialog().getWindow().getDecorView(), "确定"));
    RecyclerView list = tuition.findViewById(R.id.info_list);
    assertEquals(4, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    // Position 1 is the second year in the list.
    Activity detail = clickRow(tuition, R.id.info_list, 1);
    assertEquals(TuitionDetailActivity.class, detail.getClass());
    Activity payScreen = Screens.click(detail.findViewById(R.id.btn_pay));
    assertEquals(UniversitiesThroughPayActivity.class, payScreen.getClass());
    // Paying with no way chosen is refused; with the first way chosen the payment ends as not
    // completed.
    pay(payScreen, false);
    assertEquals("请选择支付方式", Screens.toast());
    pay(payScreen, true);
    assertEquals("支付未完成", Screens.toast());
  }

  /** Cancelling the major choice leaves the tuition screen. */
  @Test
  public void cancellingTheMajorLeavesTheScreen() {
    TuitionActivity tuition = Robolectric.buildActivity(TuitionActivity.class).setup().get();
    assertTrue(clickText(Screens.topDialog().getWindow().getDecorView(), "取消"));
    assertTrue(tuition.isFinishing());
  }

  /** The incidental fees lead to paying, and their records to a record's detail. */
  @Test
  public void incidentalsLeadToPaymentAndRecords() {
    IncidentalsActivity fees = Robolectric.buildActivity(IncidentalsActivity.class).setup().get();
    assertTrue(clickText(fees.getWindow().getDecorView(), "去缴费"));
    // Screens.next picks up the pay screen that the fee button opens, within 2000 ms.
    assertEquals(UniversitiesThroughPayActivity.class, Screens.next(2000).getClass());
    // The title bar's right text opens the payment records.
    Activity records = Screens.click(fees.findViewById(R.id.txt_title_right));
    assertEquals(IncidentalsRecordActivity.class, records.getClass());
    RecyclerView list = records.findViewById(R.id.record_list);
    assertTrue(list != null);
    assertEquals(IncidentalsRecordDetailActivity.class, clickRow(records, R.id.record_list, 0).getClass());
  }
}
