/*
 * Wraps one inflated list-row layout and keeps direct references to its checkbox, its
 * RelativeLayout root and its text view, so callers skip repeated view lookups. Both inflate
 * overloads end in bind, which resolves the children once and builds an immutable holder whose
 * getRoot gives back the top view.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class SchoolItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSchool;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final TextView tvShcool;

  private SchoolItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSchool,
      @NonNull RelativeLayout rlSchool, @NonNull TextView tvShcool) {
    this.rootView = rootView;
    this.cbSchool = cbSchool;
    this.rlSchool = rlSchool;
    this.tvShcool = tvShcool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs; the parent still shapes the layout params, and attaching happens
    // by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.school_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cb_school;
      CheckBox cbSchool = rootView.findViewById(id);
      if (cbSchool == null) {
        break missingId;
      }

      // rlSchool is the root itself, not a looked-up child, so rlSchool and getRoot return the
      // same object; the cast throws ClassCastException if the view passed in is not a
      // RelativeLayout.
      RelativeLayout rlSchool = (RelativeLayout) rootView;

      id = R.id.tv_shcool;
      TextView tvShcool = rootView.findViewById(id);
      if (tvShcool == null) {
        break missingId;
      }

      return new SchoolItemLayoutBinding((RelativeLayout) rootView, cbSchool, rlSchool, tvShcool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
