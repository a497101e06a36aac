/*
 * Binds the toorbar_layout layout, a LinearLayout root holding a ConstraintLayout, two image
 * views, a status bar View and three TextViews, all kept in final fields. The inflate overloads
 * create the tree and call bind. bind resolves seven children by id, reuses the root for
 * toolbarRoot and passes everything to the private constructor.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ToorbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTool;

  /**
   * Typed as ImageView, while ivRight is AppCompatImageView, so the view under iv_back only has to
   * be an ImageView.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View statusBarView;

  /**
   * The root itself, not a child; bind fills it with a cast of rootView, so it equals getRoot's
   * result.
   */
  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLeft;

  private ToorbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conTool,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull View statusBarView, @NonNull LinearLayout toolbarRoot, @NonNull TextView txtRight,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleLeft) {
    this.rootView = rootView;
    this.conTool = conTool;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.statusBarView = statusBarView;
    this.toolbarRoot = toolbarRoot;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.txtTitleLeft = txtTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent. The caller must attach the returned root, and parent layout
   * params are not applied.
   */
  @NonNull
  public static ToorbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToorbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflate's return value the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toorbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToorbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // con_tool is checked first, so when several children are missing the message names con_tool;
    // in general the first absent id in lookup order is reported.
    missingId: {
      id = R.id.con_tool;
      ConstraintLayout conTool = rootView.findViewById(id);
      if (conTool == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-id NullPointerException.
      LinearLayout toolbarRoot = (LinearLayout) rootView;

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_left;
      TextView txtTitleLeft = rootView.findViewById(id);
      if (txtTitleLeft == null) {
        break missingId;
      }

      return new ToorbarLayoutBinding((LinearLayout) rootView, conTool, ivBack, ivRight, statusBarView,
          toolbarRoot, txtRight, txtTitle, txtTitleLeft);
    }
    // Reports the name of the first missing id, for example "com.lanlador.myriadcampuses:id/con_tool".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
