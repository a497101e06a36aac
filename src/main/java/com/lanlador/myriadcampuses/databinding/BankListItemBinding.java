/*
 * Holds typed references to the bank_list_item layout: two ImageViews and two TextViews under a
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the four IDs in a fixed
 * order. It returns the holder only when all are found and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class BankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView txtBankInfo;

  @NonNull
  public final TextView txtBankName;

  private BankListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivChoice, @NonNull TextView txtBankInfo, @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivChoice = ivChoice;
    this.txtBankInfo = txtBankInfo;
    this.txtBankName = txtBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only provides layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is iv_bank, iv_choice, txt_bank_info, txt_bank_name. Example: with only txt_bank_name
    // absent, three lookups succeed, id ends as R.id.txt_bank_name, and the message names it.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.txt_bank_info;
      TextView txtBankInfo = rootView.findViewById(id);
      if (txtBankInfo == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all lookups succeed.
      return new BankListItemBinding((ConstraintLayout) rootView, ivBank, ivChoice, txtBankInfo,
          txtBankName);
    }
    // Maps the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
