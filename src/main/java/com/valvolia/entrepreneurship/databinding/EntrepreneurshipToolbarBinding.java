/*
 * Binds the entrepreneurship_toolbar layout. It holds two image views, a status bar view and three
 * title text views found by id, plus the root LinearLayout exposed a second time as toolbarRoot.
 * Both inflate overloads create the view detached, attach it by hand if asked, and pass it to
 * bind. bind throws NullPointerException naming the first required id it cannot find.
 * ActivityFaceAuthPicStandardBinding holds one of these as its include2 field.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.entrepreneurship.R;

public final class EntrepreneurshipToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivReturn;

  @NonNull
  public final View statusBarView;

  /**
   * Same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout toolbarRoot;

  @NonNull
  public final TextView txtTitleCenter;

  @NonNull
  public final TextView txtTitleLeft;

  @NonNull
  public final TextView txtTitleRight;

  private EntrepreneurshipToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivReturn,
      @NonNull View statusBarView, @NonNull LinearLayout toolbarRoot,
      @NonNull TextView txtTitleCenter, @NonNull TextView txtTitleLeft,
      @NonNull TextView txtTitleRight) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivReturn = ivReturn;
    this.statusBarView = statusBarView;
    this.toolbarRoot = toolbarRoot;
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
  public static EntrepreneurshipToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrepreneurshipToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated toolbar root as the return value rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.entrepreneurship_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrepreneurshipToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Checked in order: iv_next, iv_return, status_bar_view, then the three titles. The first
    // absent one is the one named in the error.
    missingId: {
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

      // Taken from the root itself rather than by id, so it can never trigger the missing-view
      // error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout toolbarRoot = (LinearLayout) rootView;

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

      // Reached only after all six id lookups succeed. rootView and toolbarRoot receive the same
      // instance.
      return new EntrepreneurshipToolbarBinding((LinearLayout) rootView, ivNext, ivReturn,
          statusBarView, toolbarRoot, txtTitleCenter, txtTitleLeft, txtTitleRight);
    }
    // The message carries the resource name of the failing id, for example one ending in
    // id/txt_title_left, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
