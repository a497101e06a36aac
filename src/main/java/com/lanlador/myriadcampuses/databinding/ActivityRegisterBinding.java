/*
 * Binds the activity_register layout, whose top element is a scroll view, to typed fields. inflate
 * produces the tree and bind resolves each required view by id in order, stopping at the first one
 * missing. bind checks the root's class last, when it builds the instance through the private
 * constructor. Unlike the other bindings here, this layout has no included sub-layouts, so every
 * field is a plain view. Several ids, such as btn_confirm and edit_tel, are the same app-wide
 * constants that the reset password layout also uses.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.valvolia.base_utils.view.ScrollInterceptScrollView;

/**
 * Holds the views of activity_register. Its root is the ScrollInterceptScrollView from
 * com.valvolia.base_utils.view, not the class of the same name in this app's view package.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as the base_utils scroll view, so getRoot hands callers that class directly without a
   * cast.
   */
  @NonNull
  private final ScrollInterceptScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Declared as CheckBox, so the btn_show view must be a CheckBox or subclass even though its id
   * suggests a button.
   */
  @NonNull
  public final CheckBox btnShow;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final AppCompatEditText editTel;

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView toLogin;

  /**
   * A ConstraintLayout nested inside the scroll root; it is found by id like any other child, not
   * taken as the root.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView txtCode;

  private ActivityRegisterBinding(@NonNull ScrollInterceptScrollView rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox btnShow, @NonNull AppCompatEditText editCode,
      @NonNull AppCompatEditText editPwd, @NonNull AppCompatEditText editTel,
      @NonNull AppCompatImageView ic, @NonNull AppCompatImageView ivBack,
      @NonNull TextView textView84, @NonNull TextView textView85, @NonNull TextView toLogin,
      @NonNull ConstraintLayout topView, @NonNull TextView txtCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnShow = btnShow;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.editTel = editTel;
    this.ic = ic;
    this.ivBack = ivBack;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.toLogin = toLogin;
    this.topView = topView;
    this.txtCode = txtCode;
  }

  @Override
  @NonNull
  public ScrollInterceptScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the layout root as the argument to bind.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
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
      // The assignment casts implicitly, so edit_code, edit_pwd and edit_tel must each resolve to
      // an AppCompatEditText or subclass, else ClassCastException.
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

      id = R.id.ic;
      AppCompatImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.to_login;
      TextView toLogin = rootView.findViewById(id);
      if (toLogin == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so top_view is found however deep
      // it sits in the scroll view.
      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not the com.valvolia.base_utils.view
      // ScrollInterceptScrollView.
      return new ActivityRegisterBinding((ScrollInterceptScrollView) rootView, btnConfirm, btnShow,
          editCode, editPwd, editTel, ic, ivBack, textView84, textView85, toLogin, topView,
          txtCode);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a layout
    // without to_login reports R.id.to_login in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
