/*
 * Holds the views of the activity_change_password layout: an included toolbar bound as a
 * ToorbarLayoutBinding and four TextViews found by id. inflate creates the tree from the layout
 * and hands its root to bind. bind looks up each id in a fixed order and either builds the binding
 * or throws when one is absent, so a returned instance always has all five fields set.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding include41;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView txtLoginPwd;

  @NonNull
  public final TextView txtPayPwd;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding include41, @NonNull TextView textView6,
      @NonNull TextView textView96, @NonNull TextView txtLoginPwd, @NonNull TextView txtPayPwd) {
    this.rootView = rootView;
    this.include41 = include41;
    this.textView6 = textView6;
    this.textView96 = textView96;
    this.txtLoginPwd = txtLoginPwd;
    this.txtPayPwd = txtPayPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include41;
      View include41 = rootView.findViewById(id);
      if (include41 == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the TextViews are checked, so a
      // failing lookup further on discards this nested binding along with the rest.
      ToorbarLayoutBinding binding_include41 = ToorbarLayoutBinding.bind(include41);

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = (TextView) rootView.findViewById(id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.txt_login_pwd;
      TextView txtLoginPwd = (TextView) rootView.findViewById(id);
      if (txtLoginPwd == null) {
        break missingId;
      }

      id = R.id.txt_pay_pwd;
      TextView txtPayPwd = (TextView) rootView.findViewById(id);
      if (txtPayPwd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with a ClassCastException even when every id is present.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, binding_include41,
          textView6, textView96, txtLoginPwd, txtPayPwd);
    }
    // Reached only by a break, with id still holding the failed lookup; with include41 and
    // textView6 found but textView96 absent, getResourceName reports textView96.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
