/*
 * Gives typed access to the views of the activity_login layout, whose root is a
 * ScrollInterceptScrollView returned by getRoot. inflate builds the tree from
 * R.layout.activity_login and hands it to bind. bind fetches fifteen children by id in a fixed
 * order and builds the binding only when every one is present. Among the fields are the user-type
 * RadioGroup with three RadioButtons, two AppCompatEditText inputs, the pwd_show CheckBox and
 * several TextViews, all final and resolved once at bind time.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Instances come only from bind, so each field is non-null once an object exists.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollInterceptScrollView rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Held as a TextView, matching its lookup in bind, so click handling goes through the listener
   * methods View provides.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final CheckBox pwdShow;

  @NonNull
  public final RadioButton radioStaff;

  @NonNull
  public final RadioButton radioStudent;

  @NonNull
  public final RadioButton radioVisitor;

  @NonNull
  public final TextView textView84;

  /**
   * A ConstraintLayout nested inside the scroll root and found by id like any other child; it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtForget;

  @NonNull
  public final TextView txtMerchant;

  @NonNull
  public final RadioGroup userTypeGroup;

  private ActivityLoginBinding(@NonNull ScrollInterceptScrollView rootView, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull AppCompatEditText editName,
      @NonNull AppCompatEditText editPwd, @NonNull AppCompatImageView ic,
      @NonNull CheckBox pwdShow, @NonNull RadioButton radioStaff,
      @NonNull RadioButton radioStudent, @NonNull RadioButton radioVisitor,
      @NonNull TextView textView84, @NonNull ConstraintLayout topView,
      @NonNull TextView txtError, @NonNull TextView txtForget, @NonNull TextView txtMerchant,
      @NonNull RadioGroup userTypeGroup) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editName = editName;
    this.editPwd = editPwd;
    this.ic = ic;
    this.pwdShow = pwdShow;
    this.radioStaff = radioStaff;
    this.radioStudent = radioStudent;
    this.radioVisitor = radioVisitor;
    this.textView84 = textView84;
    this.topView = topView;
    this.txtError = txtError;
    this.txtForget = txtForget;
    this.txtMerchant = txtMerchant;
    this.userTypeGroup = userTypeGroup;
  }

  @Override
  @NonNull
  public ScrollInterceptScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so here a non-null parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null result jumps past the return to the throw below; id is reassigned before every
    // lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_name;
      // findViewById is generic, so the result goes straight into an AppCompatEditText; a view
      // with this id of another type fails with ClassCastException here instead of reaching the
      // null check.
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      AppCompatEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.ic;
      AppCompatImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.pwd_show;
      CheckBox pwdShow = rootView.findViewById(id);
      if (pwdShow == null) {
        break missingId;
      }

      id = R.id.radio_staff;
      // The three radio buttons are bound one by one as well as through userTypeGroup, so code can
      // read the group's checked id or query a single button.
      RadioButton radioStaff = rootView.findViewById(id);
      if (radioStaff == null) {
        break missingId;
      }

      id = R.id.radio_student;
      RadioButton radioStudent = rootView.findViewById(id);
      if (radioStudent == null) {
        break missingId;
      }

      id = R.id.radio_visitor;
      RadioButton radioVisitor = rootView.findViewById(id);
      if (radioVisitor == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_forget;
      TextView txtForget = rootView.findViewById(id);
      if (txtForget == null) {
        break missingId;
      }

      id = R.id.txt_merchant;
      TextView txtMerchant = rootView.findViewById(id);
      if (txtMerchant == null) {
        break missingId;
      }

      id = R.id.user_type_group;
      RadioGroup userTypeGroup = rootView.findViewById(id);
      if (userTypeGroup == null) {
        break missingId;
      }

      // The cast to ScrollInterceptScrollView requires bind to receive the layout root itself, not
      // one of its children.
      return new ActivityLoginBinding((ScrollInterceptScrollView) rootView, btnLogin, btnRegister,
          editName, editPwd, ic, pwdShow, radioStaff, radioStudent, radioVisitor, textView84,
          topView, txtError, txtForget, txtMerchant, userTypeGroup);
    }
    // Reached only through a break; for example, a tree that has every view before txt_forget but
    // lacks it reports txt_forget, even if txt_merchant is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
