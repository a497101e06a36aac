/*
 * Binds the new_repair_list_item layout, rooted at a ConstraintLayout, to five typed child fields.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds each id in order,
 * stops at the first missing one and throws naming it. Only when all five are found does it build
 * the binding through the private constructor.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.lanlador.repair.R;

public final class NewRepairListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final View redView;

  @NonNull
  public final RoundTextView txtRepairState;

  @NonNull
  public final TextView txtRepairTime;

  @NonNull
  public final TextView txtRepairType;

  private NewRepairListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull View redView, @NonNull RoundTextView txtRepairState,
      @NonNull TextView txtRepairTime, @NonNull TextView txtRepairType) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.redView = redView;
    this.txtRepairState = txtRepairState;
    this.txtRepairTime = txtRepairTime;
    this.txtRepairType = txtRepairType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRepairListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRepairListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the layout root; any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.new_repair_list_item, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRepairListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from iv_new to txt_repair_type. If red_view and txt_repair_time are both absent,
    // the message names red_view.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.red_view;
      // Plain View, so this lookup has no type check.
      View redView = rootView.findViewById(id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      RoundTextView txtRepairState = (RoundTextView) rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_time;
      TextView txtRepairTime = (TextView) rootView.findViewById(id);
      if (txtRepairTime == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = (TextView) rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new NewRepairListItemBinding((ConstraintLayout) rootView, ivNew, redView,
          txtRepairState, txtRepairTime, txtRepairType);
    }
    // getResourceName resolves the id kept from the failed step into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
