/*
 * Wraps the activity_test_main layout with a view binding that holds typed references to two
 * guidelines, two image views, a RecyclerView, a status bar view and five text views. Both inflate
 * overloads inflate the layout detached and then call bind. bind looks up each required id under
 * the root in a fixed order. It either builds the binding or throws NullPointerException naming
 * the first id it could not find. The root must be a LinearLayout, because bind casts it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.entrepreneurship.R;

public final class ActivityTestMainBinding implements ViewBinding {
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
  public final RecyclerView list;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitleCenter;

  @NonNull
  public final TextView txtTitleLeft;

  @NonNull
  public final TextView txtTitleRight;

  @NonNull
  public final TextView txtTotal;

  private ActivityTestMainBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivReturn, @NonNull RecyclerView list, @NonNull View statusBarView,
      @NonNull TextView txtCount, @NonNull TextView txtTitleCenter, @NonNull TextView txtTitleLeft,
      @NonNull TextView txtTitleRight, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivNext = ivNext;
    this.ivReturn = ivReturn;
    this.list = list;
    this.statusBarView = statusBarView;
    this.txtCount = txtCount;
    this.txtTitleCenter = txtTitleCenter;
    this.txtTitleLeft = txtTitleLeft;
    this.txtTitleRight = txtTitleRight;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true LayoutInflater returns the parent instead of
    // the layout's own root, and bind needs the layout root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    // The lookups run in the order listed. If several views are missing, only the first is
    // reported: for example guideline before txt_total.
    missingId: {
      id = R.id.guideline;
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

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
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

      id = R.id.txt_total;
      TextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityTestMainBinding((LinearLayout) rootView, guideline, guideline2, ivNext,
          ivReturn, list, statusBarView, txtCount, txtTitleCenter, txtTitleLeft, txtTitleRight,
          txtTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing txt_count
    // therefore gives a message ending in id/txt_count, after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
