/*
 * Holds the single text view of a repair_dispatch_type_list_item row together with its
 * ConstraintLayout root. Callers get it either through inflate or by calling bind on an existing
 * row view. bind performs the one lookup and either returns the binding or throws naming the
 * missing id.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

// ViewBinding implementation for repair_dispatch_type_list_item.xml.
public final class RepairDispatchTypeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDispatchType;

  private RepairDispatchTypeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDispatchType) {
    this.rootView = rootView;
    this.txtDispatchType = txtDispatchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so this form suits
   * rows the caller attaches elsewhere.
   */
  @NonNull
  public static RepairDispatchTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairDispatchTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_dispatch_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairDispatchTypeListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.txt_dispatch_type;
      TextView txtDispatchType = (TextView) rootView.findViewById(id);
      if (txtDispatchType == null) {
        break missingId;
      }

      return new RepairDispatchTypeListItemBinding((ConstraintLayout) rootView, txtDispatchType);
    }
    // Reached only when the lookup above returned null, with id still set to txt_dispatch_type, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
