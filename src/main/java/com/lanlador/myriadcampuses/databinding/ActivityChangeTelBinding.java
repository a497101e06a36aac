/*
 * Exposes twelve views of the activity_change_tel layout as typed fields: a Button, two
 * AppCompatEditText inputs, five TextViews, an AppCompatImageView, a LinearLayout, a plain View
 * and a ConstraintLayout. Unlike the files that wrap an included layout in a ToorbarLayoutBinding,
 * include19 is held as a bare ConstraintLayout. ivBack, txtTitle, txtRight, statusBarView and
 * topView are each searched directly from the root. inflate builds the tree and passes its root to
 * bind, which checks every id in a fixed order and throws on the first one missing.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityChangeTelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatEditText editTel;

  @NonNull
  public final ConstraintLayout include19;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToast;

  @NonNull
  public final TextView txtToast1;

  /**
   * Stores the views exactly as bind found them; because the constructor is private it is reached
   * only through bind, so every field is non-null once an instance exists.
   */
  private ActivityChangeTelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText editCode, @NonNull AppCompatEditText editTel,
      @NonNull ConstraintLayout include19, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull LinearLayout topView, @NonNull TextView txtCode,
      @NonNull TextView txtRight, @NonNull TextView txtTitle, @NonNull TextView txtToast,
      @NonNull TextView txtToast1) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.editTel = editTel;
    this.include19 = include19;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.txtCode = txtCode;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.txtToast = txtToast;
    this.txtToast1 = txtToast1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true relies on parent being non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_change_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // The result is cast directly to AppCompatEditText, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id path.
      AppCompatEditText editCode = (AppCompatEditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      AppCompatEditText editTel = (AppCompatEditText) rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.include19;
      ConstraintLayout include19 = (ConstraintLayout) rootView.findViewById(id);
      if (include19 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Kept as a plain View with no cast, so any widget type under status_bar_view is accepted.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = (LinearLayout) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = (TextView) rootView.findViewById(id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = (TextView) rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_toast;
      TextView txtToast = (TextView) rootView.findViewById(id);
      if (txtToast == null) {
        break missingId;
      }

      id = R.id.txt_toast_1;
      TextView txtToast1 = (TextView) rootView.findViewById(id);
      if (txtToast1 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because several arguments
      // share the TextView type and a swap would still compile.
      return new ActivityChangeTelBinding((ConstraintLayout) rootView, btnConfirm, editCode,
          editTel, include19, ivBack, statusBarView, topView, txtCode, txtRight, txtTitle, txtToast,
          txtToast1);
    }
    // id is left at the lookup that failed; with the first nine views found and txt_title absent,
    // the message names txt_title through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
