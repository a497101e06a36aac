/*
 * Binds the base_warring_dialog_layout tree to two buttons, an AppCompatImageView and two text
 * views. inflate creates the tree and passes its root to bind. bind resolves btn_no, btn_yes,
 * imageView, txt_dialog_info and txt_dialog_title in that order, and returns a holder whose fields
 * never change. A missing view ends the search with an exception naming its id. Each lookup
 * searches only the tree under the given root, so ids that also appear in other layouts do not
 * clash here.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseWarringDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView txtDialogInfo;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private, so an instance exists only once bind has found all five views.
   */
  private BaseWarringDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull AppCompatImageView imageView,
      @NonNull TextView txtDialogInfo, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.txtDialogInfo = txtDialogInfo;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWarringDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWarringDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params. The inflater never attaches the root, because that
    // is done below.
    View root = inflater.inflate(R.layout.base_warring_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWarringDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = (Button) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      // If the view with this id is not an AppCompatImageView, the cast throws a
      // ClassCastException rather than reporting a missing view.
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_dialog_info;
      TextView txtDialogInfo = (TextView) rootView.findViewById(id);
      if (txtDialogInfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = (TextView) rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root element is not a LinearLayout.
      return new BaseWarringDialogLayoutBinding((LinearLayout) rootView, btnNo, btnYes, imageView,
          txtDialogInfo, txtDialogTitle);
    }
    // If btn_no is absent, the message names btn_no and none of the other four lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
