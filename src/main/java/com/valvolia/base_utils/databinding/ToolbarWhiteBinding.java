/*
 * Binds the toolbar_white layout: a LinearLayout root with two Guideline views, next and return
 * icons, a status-bar view and three title text views for the center, left and right. bind
 * resolves all eight children by id in declaration order inside a labeled block, leaving for a
 * single throw as soon as one lookup returns null. Both inflate overloads go through bind, so a
 * holder exists only for a tree that has every child.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class ToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView txtTitleCenter;

  @NonNull
  public final TextView txtTitleLeft;

  @NonNull
  public final TextView txtTitleRight;

  private ToolbarWhiteBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivReturn, @NonNull View statusBarView,
      @NonNull TextView txtTitleCenter, @NonNull TextView txtTitleLeft,
      @NonNull TextView txtTitleRight) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivNext = ivNext;
    this.ivReturn = ivReturn;
    this.statusBarView = statusBarView;
    this.txtTitleCenter = txtTitleCenter;
    this.txtTitleLeft = txtTitleLeft;
    this.txtTitleRight = txtTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so after a break the throw below reports exactly the
    // lookup that failed. For example, a tree lacking both guideline2 and txt_title_left stops at
    // the second check and reports guideline2 only.
    missingId: {
      id = R.id.guideline;
      // Guideline is a View, so findViewById returns it like any other child. Its depth under the
      // root does not matter, because the search covers all descendants.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_return;
      AppCompatImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_title_center;
      TextView txtTitleCenter = rootView.findViewById(id);
      if (txtTitleCenter == null) {
        break missingId;
      }

      id = R.id.txt_title_left;
      TextView txtTitleLeft = rootView.findViewById(id);
      if (txtTitleLeft == null) {
        break missingId;
      }

      id = R.id.txt_title_right;
      TextView txtTitleRight = rootView.findViewById(id);
      if (txtTitleRight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. guideline and guideline2
      // share a type, as do the two icons and the three title text views, so swapping any of them
      // would still compile.
      return new ToolbarWhiteBinding((LinearLayout) rootView, guideline, guideline2, ivNext,
          ivReturn, statusBarView, txtTitleCenter, txtTitleLeft, txtTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
