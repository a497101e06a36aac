/*
 * Binds the views of the activity_out_off layout, a ConstraintLayout holding a RadioGroup, two
 * RadioButtons, an EditText, a Button, three TextViews, a Guideline and an included layout wrapped
 * as ToorbarLayoutBinding. Both inflate overloads end in bind, which checks ten ids in a fixed
 * order and throws a NullPointerException naming the first one missing. Only bind calls the
 * private constructor, so the fields of a returned instance are never null.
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

public final class ActivityOutOffBinding implements ViewBinding {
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
   * Nested binding for the included layout with id include27; that layout's children are reached
   * through its fields.
   */
  @NonNull
  public final ToorbarLayoutBinding include27;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView txtToast;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it found.
   */
  private ActivityOutOffBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIn,
      @NonNull RadioButton btnMoney, @NonNull RadioButton btnRecharge, @NonNull EditText editMoney,
      @NonNull Guideline guideline11, @NonNull ToorbarLayoutBinding include27,
      @NonNull RadioGroup radioGroup, @NonNull TextView textView58, @NonNull TextView textView79,
      @NonNull TextView txtToast) {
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
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait for whatever container it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control; a non-null parent only supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_out_off, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks here to the shared throw, skipping the return, with id holding the
    // failed id.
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
      // Checked as a plain View first so a missing include reports include27;
      // ToorbarLayoutBinding.bind then resolves the views inside it, and any exception from it
      // propagates directly.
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

      id = R.id.txt_toast;
      TextView txtToast = rootView.findViewById(id);
      if (txtToast == null) {
        break missingId;
      }

      // The top element must be a ConstraintLayout for this cast to hold.
      return new ActivityOutOffBinding((ConstraintLayout) rootView, btnIn, btnMoney, btnRecharge,
          editMoney, guideline11, binding_include27, radioGroup, textView58, textView79, txtToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If edit_money and txt_toast were both missing, for example, only edit_money is named,
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
