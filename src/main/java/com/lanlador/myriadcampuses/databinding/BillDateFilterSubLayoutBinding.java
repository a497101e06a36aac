/*
 * Gives typed access to the views of the bill_date_filter_sub_layout layout, which are two
 * buttons, a RadioGroup with two RadioButtons, a nested LinearLayout and three TextViews under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, and bind can also
 * wrap a tree that already exists. bind either returns a binding holding every view or throws, so
 * a returned instance never has a null field.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BillDateFilterSubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmDate;

  @NonNull
  public final Button btnResetDate;

  @NonNull
  public final RadioGroup choiceGroup;

  @NonNull
  public final LinearLayout llSelectDay;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final TextView selectEnd;

  @NonNull
  public final TextView selectMonth;

  @NonNull
  public final TextView selectStart;

  private BillDateFilterSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmDate, @NonNull Button btnResetDate,
      @NonNull RadioGroup choiceGroup, @NonNull LinearLayout llSelectDay,
      @NonNull RadioButton radioDay, @NonNull RadioButton radioMonth, @NonNull TextView selectEnd,
      @NonNull TextView selectMonth, @NonNull TextView selectStart) {
    this.rootView = rootView;
    this.btnConfirmDate = btnConfirmDate;
    this.btnResetDate = btnResetDate;
    this.choiceGroup = choiceGroup;
    this.llSelectDay = llSelectDay;
    this.radioDay = radioDay;
    this.radioMonth = radioMonth;
    this.selectEnd = selectEnd;
    this.selectMonth = selectMonth;
    this.selectStart = selectStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDateFilterSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDateFilterSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the new root that bind needs. A non-null parent still supplies the layout
    // params, and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bill_date_filter_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDateFilterSubLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in alphabetical id order and stop at the first gap. If both ll_select_day and
    // select_end are absent, id is left at R.id.ll_select_day and only that view is reported.
    missingId: {
      id = R.id.btn_confirm_date;
      Button btnConfirmDate = rootView.findViewById(id);
      if (btnConfirmDate == null) {
        break missingId;
      }

      id = R.id.btn_reset_date;
      Button btnResetDate = rootView.findViewById(id);
      if (btnResetDate == null) {
        break missingId;
      }

      id = R.id.choice_group;
      RadioGroup choiceGroup = rootView.findViewById(id);
      if (choiceGroup == null) {
        break missingId;
      }

      id = R.id.ll_select_day;
      LinearLayout llSelectDay = rootView.findViewById(id);
      if (llSelectDay == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.select_end;
      TextView selectEnd = rootView.findViewById(id);
      if (selectEnd == null) {
        break missingId;
      }

      id = R.id.select_month;
      TextView selectMonth = rootView.findViewById(id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.select_start;
      TextView selectStart = rootView.findViewById(id);
      if (selectStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, so only a tree
      // whose root matches this layout can be bound.
      return new BillDateFilterSubLayoutBinding((LinearLayout) rootView, btnConfirmDate,
          btnResetDate, choiceGroup, llSelectDay, radioDay, radioMonth, selectEnd, selectMonth,
          selectStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
