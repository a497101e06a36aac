/*
 * Wraps one repair_dispatch_list_item row, holding its image view and its info text view so
 * callers can set them directly. inflate builds the row and passes it to bind. bind looks up both
 * ids in order and throws with the resource name of the first one that is absent.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

// ViewBinding implementation for repair_dispatch_list_item.xml.
public final class RepairDispatchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDispatchChecked;

  @NonNull
  public final TextView txtDispatchInfo;

  private RepairDispatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDispatchChecked, @NonNull TextView txtDispatchInfo) {
    this.rootView = rootView;
    this.ivDispatchChecked = ivDispatchChecked;
    this.txtDispatchInfo = txtDispatchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairDispatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairDispatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is built detached so that the returned view is the row's own root; attaching
    // afterwards, only when asked, keeps bind working on the row rather than on parent. A null
    // parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.repair_dispatch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairDispatchListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The image is checked first, so if both ids are missing the exception names
      // iv_dispatch_checked.
      id = R.id.iv_dispatch_checked;
      ImageView ivDispatchChecked = (ImageView) rootView.findViewById(id);
      if (ivDispatchChecked == null) {
        break missingId;
      }

      id = R.id.txt_dispatch_info;
      TextView txtDispatchInfo = (TextView) rootView.findViewById(id);
      if (txtDispatchInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RepairDispatchListItemBinding((ConstraintLayout) rootView, ivDispatchChecked,
          txtDispatchInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
