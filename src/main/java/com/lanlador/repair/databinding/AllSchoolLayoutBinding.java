/*
 * Finds the views of a school-selection layout by id and holds them in one object. inflate creates
 * the layout and delegates to bind, which looks up the school list, three text views and a view
 * named view2. bind stops at the first id it cannot find and throws an exception naming that id. A
 * layout without any one of these views therefore fails when the binding is made, not later.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

/**
 * Binding for all_school_layout: the school filter of the monitoring screen.
 */
public final class AllSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View view2;

  private AllSchoolLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSchool,
      @NonNull TextView tvCancel, @NonNull TextView tvSelect, @NonNull TextView tvSure,
      @NonNull View view2) {
    this.rootView = rootView;
    this.rvSchool = rvSchool;
    this.tvCancel = tvCancel;
    this.tvSelect = tvSelect;
    this.tvSure = tvSure;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout params from parent still apply. Attaching is
    // done by hand below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.all_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSchoolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on a break id names the first view not found. For
    // example, if tv_select is absent, id holds R.id.tv_select and the views after it are never
    // searched.
    missingId: {
      id = R.id.rv_school;
      RecyclerView rvSchool = rootView.findViewById(id);
      if (rvSchool == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root ends in a
      // ClassCastException.
      return new AllSchoolLayoutBinding((LinearLayout) rootView, rvSchool, tvCancel, tvSelect,
          tvSure, view2);
    }
    // getResourceName gives the full package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
