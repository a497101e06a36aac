/*
 * Binds a money grid item layout: inflate builds the tree, and bind takes the LinearLayout root as
 * cons, then finds txtDes and txtItem by id, throwing with the missing id's resource name if
 * either is absent.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseMoneyGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cons;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtItem;

  private BaseMoneyGridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cons,
      @NonNull TextView txtDes, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.cons = cons;
    this.txtDes = txtDes;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMoneyGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMoneyGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with parent used only for layout params, keeps root as the layout's own
    // root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_money_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMoneyGridItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // cons is the root itself rather than a looked-up child, so it needs no null check; a root
      // that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout cons = (LinearLayout) rootView;

      id = R.id.txt_des;
      TextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        // If txt_des is absent, id still holds R.id.txt_des and txt_item is never searched.
        break missingId;
      }

      id = R.id.txt_item;
      TextView txtItem = rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      return new BaseMoneyGridItemLayoutBinding((LinearLayout) rootView, cons, txtDes, txtItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
