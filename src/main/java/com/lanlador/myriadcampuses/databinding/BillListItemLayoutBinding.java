/*
 * Gives typed access to the views of one bill_list_item_layout row, which are an
 * AppCompatImageView, a LinearLayout and four TextViews inside a ConstraintLayout root. inflate
 * builds the row from the layout and calls bind, and bind can also be applied to a row view that
 * already exists. Each view is found once by id and stored in a final field, and bind throws
 * rather than return a binding with any view missing.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BillListItemLayoutBinding implements ViewBinding {
  /**
   * It is held as a ConstraintLayout, and getRoot returns it with that type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBillType;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtBillMoney;

  @NonNull
  public final TextView txtBillTime;

  @NonNull
  public final TextView txtBillTitle;

  @NonNull
  public final TextView txtBillType;

  private BillListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBillType, @NonNull LinearLayout linearLayout2,
      @NonNull TextView txtBillMoney, @NonNull TextView txtBillTime,
      @NonNull TextView txtBillTitle, @NonNull TextView txtBillType) {
    this.rootView = rootView;
    this.ivBillType = ivBillType;
    this.linearLayout2 = linearLayout2;
    this.txtBillMoney = txtBillMoney;
    this.txtBillTime = txtBillTime;
    this.txtBillTitle = txtBillTitle;
    this.txtBillType = txtBillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as this row's own root even when a parent
    // is given, while the parent still provides the layout params. The explicit addView attaches
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bill_type;
      // findViewById searches rootView and its descendants, so a matching id anywhere below the
      // root is enough.
      AppCompatImageView ivBillType = rootView.findViewById(id);
      if (ivBillType == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txt_bill_money;
      TextView txtBillMoney = rootView.findViewById(id);
      if (txtBillMoney == null) {
        break missingId;
      }

      id = R.id.txt_bill_time;
      TextView txtBillTime = rootView.findViewById(id);
      if (txtBillTime == null) {
        break missingId;
      }

      id = R.id.txt_bill_title;
      TextView txtBillTitle = rootView.findViewById(id);
      if (txtBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_bill_type;
      TextView txtBillType = rootView.findViewById(id);
      if (txtBillType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BillListItemLayoutBinding((ConstraintLayout) rootView, ivBillType, linearLayout2,
          txtBillMoney, txtBillTime, txtBillTitle, txtBillType);
    }
    // For example, a row lacking txt_bill_time leaves id at R.id.txt_bill_time, and the message
    // names it by its package:id/txt_bill_time resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
