/*
 * Wraps an inflated activity_into layout in an object whose typed fields hold its views, with the
 * root ConstraintLayout returned by getRoot. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child by id, wraps the included toolbar root through
 * ToorbarLayoutBinding.bind, and either builds the binding or throws with the first id it could
 * not find. The references are gathered once at bind time and are never looked up again.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * inflate or bind, which checks each view first.
 */
public final class ActivityIntoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIn;

  @NonNull
  public final RadioButton btnMoney;

  @NonNull
  public final RadioButton btnRecharge;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final Guideline guideline11;

  /**
   * Holds a binding for the included layout rather than a raw view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final ToorbarLayoutBinding include27;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView79;

  private ActivityIntoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIn,
      @NonNull RadioButton btnMoney, @NonNull RadioButton btnRecharge,
      @NonNull EditText editMoney, @NonNull Guideline guideline11,
      @NonNull ToorbarLayoutBinding include27, @NonNull RadioGroup radioGroup,
      @NonNull TextView textView58, @NonNull TextView textView79) {
    this.rootView = rootView;
    this.btnIn = btnIn;
    this.btnMoney = btnMoney;
    this.btnRecharge = btnRecharge;
    this.editMoney = editMoney;
    this.guideline11 = guideline11;
    this.include27 = include27;
    this.radioGroup = radioGroup;
    this.textView58 = textView58;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is given the parent but never attaches, so a non-null parent still supplies layout
    // params to the root; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_into, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit: any lookup that returns null breaks out with id still
    // holding that lookup's id, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_in;
      Button btnIn = rootView.findViewById(id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_money;
      RadioButton btnMoney = rootView.findViewById(id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      RadioButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.include27;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View include27 = rootView.findViewById(id);
      if (include27 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include27 = ToorbarLayoutBinding.bind(include27);

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ConstraintLayout root; any other root type
      // throws ClassCastException even when all children are found.
      return new ActivityIntoBinding((ConstraintLayout) rootView, btnIn, btnMoney, btnRecharge,
          editMoney, guideline11, binding_include27, radioGroup, textView58, textView79);
    }
    // Lookups run in field order, so if edit_money and radioGroup are both absent the message
    // names only edit_money, in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
