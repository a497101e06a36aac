/*
 * Binds the bank_card_opt_dialog layout, a LinearLayout holding two required buttons, btnDelete
 * and butCancel. The inflate overloads inflate without attaching, add the view to the parent only
 * on request, and then call bind. bind looks up btn_delete before butCancel and throws a
 * NullPointerException naming the first one not found.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BankCardOptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button butCancel;

  private BankCardOptDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button butCancel) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.butCancel = butCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardOptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardOptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach the view; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.bank_card_opt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardOptDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only after btn_delete is found, so when both buttons are absent the message names
      // btn_delete.
      id = R.id.butCancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BankCardOptDialogBinding((LinearLayout) rootView, btnDelete, butCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
