/*
 * Binds the toolbar layout, whose root is a LinearLayout, to typed fields for two
 * AppCompatImageViews, a status bar View and three TextViews. inflate builds the tree and calls
 * bind, which resolves the six children by id in order and stores them with the root through the
 * private constructor. The root appears twice: getRoot returns rootView, and toolbarRoot holds the
 * same object.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * 标题布局
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View statusBarView;

  /**
   * Not looked up by id. bind sets it to the root view, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLeft;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivRight, @NonNull View statusBarView,
      @NonNull LinearLayout toolbarRoot, @NonNull TextView txtRight, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleLeft) {
    this.rootView = rootView;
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

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the toolbar root, not the parent. The manual addView
    // afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the failing child. For example, a layout
    // without iv_right reports iv_right, even though iv_back was found.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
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

      // A plain cast instead of a lookup, so toolbarRoot can never trigger the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException here, before txt_right is
      // checked.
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

      return new ToolbarBinding((LinearLayout) rootView, ivBack, ivRight, statusBarView, toolbarRoot,
          txtRight, txtTitle, txtTitleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
