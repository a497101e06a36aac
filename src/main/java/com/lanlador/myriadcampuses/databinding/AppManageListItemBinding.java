/*
 * Holds typed references to the app_manage_list_item layout: two image views, a Space, a TextView,
 * and llItem, which is the root itself. Both inflate overloads end in bind. bind checks the four
 * child IDs in a fixed order, builds the holder when all are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class AppManageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOpt;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView txtName;

  private AppManageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivOpt,
      @NonNull ConstraintLayout llItem, @NonNull Space space3, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOpt = ivOpt;
    this.llItem = llItem;
    this.space3 = space3;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppManageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppManageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but not attached. Attaching
    // happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.app_manage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppManageListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_opt;
      AppCompatImageView ivOpt = rootView.findViewById(id);
      if (ivOpt == null) {
        break missingId;
      }

      // llItem is the root cast, not a child lookup, so it can never be missing and is the same
      // object that getRoot returns. A non-ConstraintLayout root throws ClassCastException here,
      // before space3 and txt_name are checked.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      // Example: with iv_icon and iv_opt present and space3 absent, the break leaves id at
      // R.id.space3, and txt_name is never looked up.
      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new AppManageListItemBinding((ConstraintLayout) rootView, ivIcon, ivOpt, llItem, space3,
          txtName);
    }
    // Resolves the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
