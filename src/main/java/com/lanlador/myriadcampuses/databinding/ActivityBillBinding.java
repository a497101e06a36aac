/*
 * Gives typed access to the activity_bill layout under a LinearLayout root. It holds a
 * RecyclerView list, a ChoiceMenuView, two included filter layouts with their own bindings, a
 * SmartRefreshLayout, an included toolbar and two text views. inflate loads the layout, optionally
 * attaches it to a parent and calls bind. bind resolves nine references in a fixed order, wrapping
 * each included layout in its binding as it goes. The first id that findViewById cannot locate
 * ends the process with a NullPointerException naming that resource.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.base_utils.view.ChoiceMenuView;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final ChoiceMenuView choiceView;

  /**
   * filterSub and filterSubDate are bindings of included layouts rather than views, so their inner
   * widgets are reached through them.
   */
  @NonNull
  public final BillFilterStubLayoutBinding filterSub;

  @NonNull
  public final BillDateFilterSubLayoutBinding filterSubDate;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ToorbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtInMoney;

  @NonNull
  public final TextView txtOutMoney;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each view exists.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView billList,
      @NonNull ChoiceMenuView choiceView, @NonNull BillFilterStubLayoutBinding filterSub,
      @NonNull BillDateFilterSubLayoutBinding filterSubDate,
      @NonNull LinearLayout linearLayout5, @NonNull SmartRefreshLayout refresh,
      @NonNull ToorbarLayoutBinding toolbar, @NonNull TextView txtInMoney,
      @NonNull TextView txtOutMoney) {
    this.rootView = rootView;
    this.billList = billList;
    this.choiceView = choiceView;
    this.filterSub = filterSub;
    this.filterSubDate = filterSubDate;
    this.linearLayout5 = linearLayout5;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.txtInMoney = txtInMoney;
    this.txtOutMoney = txtOutMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly when attachToParent is
    // true, so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bill_list;
      RecyclerView billList = rootView.findViewById(id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.choice_view;
      ChoiceMenuView choiceView = rootView.findViewById(id);
      if (choiceView == null) {
        break missingId;
      }

      id = R.id.filter_sub;
      View filterSub = rootView.findViewById(id);
      if (filterSub == null) {
        break missingId;
      }
      // The filter_sub view must already be in the tree when bind runs. Its children are bound by
      // BillFilterStubLayoutBinding, not here.
      BillFilterStubLayoutBinding binding_filterSub = BillFilterStubLayoutBinding.bind(filterSub);

      id = R.id.filter_sub_date;
      View filterSubDate = rootView.findViewById(id);
      if (filterSubDate == null) {
        break missingId;
      }
      // filter_sub_date is handled the same way, with BillDateFilterSubLayoutBinding binding its
      // children.
      BillDateFilterSubLayoutBinding binding_filterSubDate = BillDateFilterSubLayoutBinding.bind(filterSubDate);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound after the refresh lookup. If refresh is missing, the toolbar is never
      // looked up, and the message names refresh.
      ToorbarLayoutBinding binding_toolbar = ToorbarLayoutBinding.bind(toolbar);

      id = R.id.txt_in_money;
      TextView txtInMoney = rootView.findViewById(id);
      if (txtInMoney == null) {
        break missingId;
      }

      id = R.id.txt_out_money;
      TextView txtOutMoney = rootView.findViewById(id);
      if (txtOutMoney == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A different root type throws a ClassCastException here
      // instead of the missing-view error.
      return new ActivityBillBinding((LinearLayout) rootView, billList, choiceView, binding_filterSub,
          binding_filterSubDate, linearLayout5, refresh, binding_toolbar, txtInMoney, txtOutMoney);
    }
    // id holds the lookup that broke out of the block. For example, if txt_out_money is absent,
    // every earlier view was found, and the message names txt_out_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
