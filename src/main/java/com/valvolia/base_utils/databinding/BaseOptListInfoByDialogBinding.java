/*
 * Binds the views of a dialog info layout with a ConstraintLayout root. inflate creates the tree
 * without attaching, adds it to parent on request, and bind fills the five final view fields by id
 * lookups in declaration order. Any absent id ends bind with a NullPointerException that names it,
 * and no binding object is built in that case.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseOptListInfoByDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseOptImg;

  @NonNull
  public final TextView baseOptInfo;

  @NonNull
  public final TextView baseOptInfoSub;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  private BaseOptListInfoByDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseOptImg, @NonNull TextView baseOptInfo,
      @NonNull TextView baseOptInfoSub, @NonNull TextView txtLabel1, @NonNull TextView txtLabel2) {
    this.rootView = rootView;
    this.baseOptImg = baseOptImg;
    this.baseOptInfo = baseOptInfo;
    this.baseOptInfoSub = baseOptInfoSub;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOptListInfoByDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOptListInfoByDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent instead of the new root; inflating
    // detached and adding afterwards keeps root correct for bind while still applying parent's
    // layout params.
    View root = inflater.inflate(R.layout.base_opt_list_info_by_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOptListInfoByDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.base_opt_img;
      // findViewById searches rootView and its descendants and yields the first view with that id.
      AppCompatImageView baseOptImg = rootView.findViewById(id);
      if (baseOptImg == null) {
        break missingId;
      }

      id = R.id.base_opt_info;
      TextView baseOptInfo = rootView.findViewById(id);
      if (baseOptInfo == null) {
        break missingId;
      }

      id = R.id.base_opt_info_sub;
      TextView baseOptInfoSub = rootView.findViewById(id);
      if (baseOptInfoSub == null) {
        break missingId;
      }

      id = R.id.txt_label_1;
      TextView txtLabel1 = rootView.findViewById(id);
      if (txtLabel1 == null) {
        // Lookups stop at the first absent view, so when both labels are absent only txt_label_1
        // is reported.
        break missingId;
      }

      id = R.id.txt_label_2;
      TextView txtLabel2 = rootView.findViewById(id);
      if (txtLabel2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all lookups succeed.
      return new BaseOptListInfoByDialogBinding((ConstraintLayout) rootView, baseOptImg,
          baseOptInfo, baseOptInfoSub, txtLabel1, txtLabel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
