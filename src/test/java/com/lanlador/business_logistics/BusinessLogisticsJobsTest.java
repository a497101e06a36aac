/*
 * Robolectric tests drive the business logistics screens from the main activity through details,
 * pay and list screens, and check each step by the class of the activity a click opens and by the
 * texts shown. Each test starts from the main activity that openMain builds before it runs. The
 * helpers row, foot and firstRow find the list rows or footer views to click, and each waits on
 * the layout, because a RecyclerView lays out its rows only after it scrolls. find walks the view
 * tree depth first for the first RecyclerView, and firstRow uses it on screens where no list id is
 * given.
 */
package com.lanlador.business_logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.business_logistics.activity.BusinessContractActivity;
import com.lanlador.business_logistics.activity.BusinessContractDetailsActivity;
import com.lanlador.business_logistics.activity.BusinessLogisticsMainActivity;
import com.lanlador.business_logistics.activity.BusinessPayActivity;
import com.lanlador.business_logistics.activity.BusinessPayResultActivity;
import com.lanlador.business_logistics.activity.BusinessPendingActivity;
import com.lanlador.business_logistics.activity.BusinessPendingDetailsActivity;
import com.lanlador.business_logistics.activity.PaymentRecordDetailsActivity;
import com.lanlador.business_logistics.activity.PaymentRecordsActivity;
import com.lanlador.business_logistics.activity.RequestPaySubActivity;
import com.lanlador.business_logistics.activity.WaitPaymentDetailsActivity;
import com.lanlador.myriadcampuses.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package's screens run on its own sample data; the main screen is started by intent. */
@RunWith(RobolectricTestRunner.class)
public class BusinessLogisticsJobsTest {
  /**
   * The main activity, built fresh before each test; row reads its record list and its option
   * list.
   */
  private Activity main;

  @Before
  public void openMain() {
    // The intent passed to buildActivity becomes the activity's getIntent, and setup runs create,
    // start and resume, so the views exist before any test looks at them.
    main = Robolectric.buildActivity(BusinessLogisticsMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), BusinessLogisticsMainActivity.class)).setup().get();
    // The condition never holds, so this only gives the main screen 300 to load and lay out its
    // lists before a test reads a row.
    Screens.until(() -> false, 300);
  }

  /** A bill opens its details; paying it picks a pay way for the button and ends on the result. */
  @Test
  public void payABill() {
    // Row 0 of the record list is expected to be a bill that is not yet paid, as its state text
    // shows.
    View bill = row(main, R.id.record_list, 0);
    assertEquals("未缴清", ((TextView) bill.findViewById(R.id.txt_pay_record_state)).getText().toString());
    Activity details = Screens.click(bill);
    assertEquals(WaitPaymentDetailsActivity.class, details.getClass());
    Activity pay = Screens.click(foot(details, R.id.btn_pay));
    assertEquals(BusinessPayActivity.class, pay.getClass());
    Button button = pay.findViewById(R.id.btn_pay);
    // Row 1 of the pay-way list; selecting it rewrites the pay button's text with that way and the
    // amount, here 0.0.
    row(pay, R.id.pay_way_list, 1).performClick();
    assertEquals("微信支付 ¥0.0", button.getText().toString());
    Activity result = Screens.click(button);
    assertEquals(BusinessPayResultActivity.class, result.getClass());
    // The title's right view closes the result screen, so the activity is finishing afterwards.
    result.findViewById(R.id.txt_title_right).performClick();
    assertTrue(result.isFinishing());
  }

  /** Part of a bill is asked for on its own screen. */
  @Test
  public void askToPayPartOfABill() {
    // Uses row 1 of the record list, where payABill uses row 0.
    Activity details = Screens.click(row(main, R.id.record_list, 1));
    Activity sub = Screens.click(foot(details, R.id.btn_pay_sub));
    assertEquals(RequestPaySubActivity.class, sub.getClass());
    assertEquals("提交申请", ((TextView) sub.findViewById(R.id.txt_title_right)).getText().toString());
  }

  /** Contracts list and a contract's details. */
  @Test
  public void contracts() {
    // Option rows go by position: 0 opens payment records, 1 approvals and 2 contracts, as the
    // tests here check.
    Activity list = Screens.click(row(main, R.id.opt_list, 2));
    assertEquals(BusinessContractActivity.class, list.getClass());
    assertTrue(Screens.texts(list).toString().contains("HT2019120100001"));
    Activity details = Screens.click(firstRow(list));
    assertEquals(BusinessContractDetailsActivity.class, details.getClass());
  }

  /** Approvals list, an approval's details, and paying from it. */
  @Test
  public void approvals() {
    Activity list = Screens.click(row(main, R.id.opt_list, 1));
    assertEquals(BusinessPendingActivity.class, list.getClass());
    Activity details = Screens.click(firstRow(list));
    assertEquals(BusinessPendingDetailsActivity.class, details.getClass());
    assertEquals(BusinessPayActivity.class, Screens.click(details.findViewById(R.id.btn_pay)).getClass());
  }

  /** Payment records and a record's details. */
  @Test
  public void paymentRecords() {
    Activity list = Screens.click(row(main, R.id.opt_list, 0));
    assertEquals(PaymentRecordsActivity.class, list.getClass());
    Activity details = Screens.click(firstRow(list));
    assertEquals(PaymentRecordDetailsActivity.class, details.getClass());
    assertEquals("缴费详情", ((TextView) details.findViewById(R.id.txt_title_center)).getText().toString());
  }

  /**
   * Scrolls the list to the position, waits up to 2000 for the layout manager to lay out a view
   * there, and returns that view. On failure the error gives the list's size and visibility, its
   * child and item counts, its parent's and the option list's heights and the screen's texts,
   * which tells a list with no room to lay out from one with no data.
   */
  private static View row(Activity activity, int listId, int position) {
    RecyclerView list = activity.findViewById(listId);
    // scrollToPosition only requests a layout; the view at the position exists only after the next
    // layout pass, hence the wait.
    list.scrollToPosition(position);
    Screens.until(() -> list.getLayoutManager().findViewByPosition(position) != null, 2000);
    View row = list.getLayoutManager().findViewByPosition(position);
    if (row == null) {
      throw new AssertionError("no row " + position + ": list " + list.getWidth() + "x" + list.getHeight()
          + " shown " + list.isShown() + ", " + list.getChildCount() + " children of "
          + list.getAdapter().getItemCount() + "; above it " + ((View) list.getParent()).getHeight() + " / "
          + activity.findViewById(R.id.opt_list).getHeight() + "; screen " + Screens.texts(activity));
    }
    return row;
  }

  /** A view of the details list's footer, scrolled into view. */
  private static View foot(Activity details, int id) {
    RecyclerView list = details.findViewById(R.id.details_list);
    // Scrolling to the last item brings the footer, which holds the pay buttons, into layout, and
    // findViewById finds it once it is bound; the result is null if it does not appear within
    // 2000.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    Screens.until(() -> details.findViewById(id) != null, 2000);
    return details.findViewById(id);
  }

  /** The first row of the screen's one list. */
  private static View firstRow(Activity activity) {
    // Takes the first RecyclerView of a depth-first walk of the window's views, so on a screen
    // with two lists it gets the first.
    RecyclerView list = find(activity.getWindow().getDecorView());
    Screens.until(() -> list.getChildCount() > 0, 2000);
    RecyclerView.Adapter<?> adapter = list.getAdapter();
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      // getChildAdapterPosition maps the laid-out child back to its adapter position, so the
      // item's view type can be read.
      int type = adapter.getItemViewType(list.getChildAdapterPosition(child));
      if (type < 0x111) { // skips the quick adapter's header, footer and empty rows
        return child;
      }
    }
    // When every child is a special row, the first child is returned anyway.
    return list.getChildAt(0);
  }

  /**
   * Searches depth first in child order and returns null when no RecyclerView lies under the view.
   */
  private static RecyclerView find(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        RecyclerView found = find(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
