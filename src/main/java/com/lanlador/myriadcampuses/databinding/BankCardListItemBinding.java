/*
 * Holds typed references to the bank_card_list_item layout: one ImageView and seven TextViews,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind checks eight IDs in
 * declaration order and returns a holder only when every lookup succeeds. A missing view throws a
 * NullPointerException carrying that view's resource name, and later IDs are not checked.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BankCardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCardLastNum;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtPayWay;

  /**
   * The private constructor stores the references bind has already checked; bind is the only way
   * to construct an instance.
   */
  private BankCardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull TextView textView32, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView txtBankName, @NonNull TextView txtCardLastNum, @NonNull TextView txtCardType,
      @NonNull TextView txtPayWay) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.txtBankName = txtBankName;
    this.txtCardLastNum = txtCardLastNum;
    this.txtCardType = txtCardType;
    this.txtPayWay = txtPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so the parent only supplies layout params.
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bank_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run from iv_card through txt_pay_way. Example: if textView35 and txt_card_type are
    // both absent, id holds R.id.textView35 at the break, so only that ID appears in the message.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      // textView32, textView35 and textView36 are looked up exactly like the named views and are
      // just as required.
      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_card_last_num;
      TextView txtCardLastNum = rootView.findViewById(id);
      if (txtCardLastNum == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = rootView.findViewById(id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException only
      // after all eight lookups succeed.
      return new BankCardListItemBinding((ConstraintLayout) rootView, ivCard, textView32,
          textView35, textView36, txtBankName, txtCardLastNum, txtCardType, txtPayWay);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
