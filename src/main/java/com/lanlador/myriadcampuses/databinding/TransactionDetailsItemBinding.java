/*
 * Binds the transaction_details_item layout to typed fields for its ConstraintLayout root, four
 * TextViews and one plain View. inflate produces the tree and calls bind, which finds the five
 * children by id before the private constructor stores them. bind on its own serves a root
 * inflated elsewhere.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class TransactionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyType;

  @NonNull
  public final TextView txtBanlance;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTime;

  /**
   * Plain View type, so the widget under view5 can be of any View class.
   */
  @NonNull
  public final View view5;

  private TransactionDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moneyType, @NonNull TextView txtBanlance, @NonNull TextView txtMoney,
      @NonNull TextView txtTime, @NonNull View view5) {
    this.rootView = rootView;
    this.moneyType = moneyType;
    this.txtBanlance = txtBanlance;
    this.txtMoney = txtMoney;
    this.txtTime = txtTime;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.transaction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // money_type is tried first and view5 last. If only view5 is absent, id equals R.id.view5 at
    // the break, and getResourceName reports that entry.
    missingId: {
      id = R.id.money_type;
      TextView moneyType = rootView.findViewById(id);
      if (moneyType == null) {
        break missingId;
      }

      id = R.id.txt_banlance;
      TextView txtBanlance = rootView.findViewById(id);
      if (txtBanlance == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException after all
      // five lookups succeed.
      return new TransactionDetailsItemBinding((ConstraintLayout) rootView, moneyType, txtBanlance,
          txtMoney, txtTime, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
