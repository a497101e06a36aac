/*
 * Binds the activity_choice_bank_card layout to a RecyclerView and an included toolbar wrapped in
 * a ToorbarLayoutBinding. inflate creates the view tree, and bind resolves both views by id,
 * building the binding only when both exist.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityChoiceBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ToorbarLayoutBinding include32;

  private ActivityChoiceBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankList, @NonNull ToorbarLayoutBinding include32) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.include32 = include32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params; attachment happens
    // in addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choice_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_list;
      RecyclerView bankList = (RecyclerView) rootView.findViewById(id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.include32;
      // Looked up as a plain View because its children are handled by ToorbarLayoutBinding.bind,
      // which is called only after the null check.
      View include32 = rootView.findViewById(id);
      if (include32 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include32 = ToorbarLayoutBinding.bind(include32);

      return new ActivityChoiceBankCardBinding((ConstraintLayout) rootView, bankList,
          binding_include32);
    }
    // Only reached through a break: with bank_list absent, the search stops at once and the
    // message names bank_list, never include32.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
