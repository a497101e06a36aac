/*
 * Binds the activity_reset_pwd layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree, and bind finds each required view by id in a fixed order. The included layout
 * becomes a ToorbarLayoutBinding. bind stops at the first null lookup and throws with that id's
 * name. Many ids match those of the register layout, and they resolve separately because each
 * lookup searches only the tree passed to bind.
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

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox btnShow;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final AppCompatEditText editTel;

  /**
   * Binding of the included layout with the plain id include. Its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToorbarLayoutBinding include;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView txtCode;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox btnShow, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPwd, @NonNull AppCompatEditText editTel,
      @NonNull ToorbarLayoutBinding include, @NonNull TextView textView85,
      @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnShow = btnShow;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.editTel = editTel;
    this.include = include;
    this.textView85 = textView85;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps bind's argument as the layout root. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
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
      // As in the register binding, these edit fields are cast implicitly to AppCompatEditText;
      // any other class under these ids throws ClassCastException.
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
      AppCompatEditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Created before textView85 and txt_code are checked, so a missing view inside the include
      // throws from ToorbarLayoutBinding.bind first.
      ToorbarLayoutBinding binding_include = ToorbarLayoutBinding.bind(include);

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout is the final check
      // on the root's class.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, btnConfirm, btnShow, editCode,
          editPwd, editTel, binding_include, textView85, txtCode);
    }
    // id holds the failed lookup. For example, a layout lacking txt_code reports that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
