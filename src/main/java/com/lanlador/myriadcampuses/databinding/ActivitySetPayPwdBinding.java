/*
 * Binds the set-payment-password layout to typed view references. inflate builds the tree from
 * R.layout.activity_set_pay_pwd, and bind fills ten fields in a fixed order. bind stops with a
 * NullPointerException at the first id that has no view. The child at R.id.include is not kept as
 * a raw view: bind wraps it in a ToorbarLayoutBinding, so the toolbar's own children are reached
 * through the include field.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A CheckBox rather than a Button, so it has a checked state that callers can read.
   */
  @NonNull
  public final CheckBox btnShow;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPwd;

  /**
   * Looked up as a TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editTel;

  /**
   * Nested binding for the included layout, built during bind from the view found at R.id.include.
   */
  @NonNull
  public final ToorbarLayoutBinding include;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView txtCode;

  /**
   * Private, so every instance comes from bind with all ten references already checked for null.
   */
  private ActivitySetPayPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox btnShow, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPwd, @NonNull TextView editTel,
      @NonNull ToorbarLayoutBinding include, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnShow = btnShow;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.editTel = editTel;
    this.include = include;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take parent's layout params
    // without being added. The add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a null lookup breaks to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_show;
      CheckBox btnShow = rootView.findViewById(id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.edit_code;
      AppCompatEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      AppCompatEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      TextView editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found. A throw from ToorbarLayoutBinding.bind would
      // leave this method before textView86 and the later ids are looked up.
      ToorbarLayoutBinding binding_include = ToorbarLayoutBinding.bind(include);

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      // Passes the nested toolbar binding, not the raw include view, to the constructor.
      return new ActivitySetPayPwdBinding((ConstraintLayout) rootView, btnConfirm, btnShow,
          editCode, editPwd, editTel, binding_include, textView86, textView87, textView88, txtCode);
    }
    // Only the first missing id is named. For example, if btn_confirm is absent, the later ids are
    // never looked up, so btn_confirm alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
