/*
 * Gives typed access to the single TextView of the bill_filter_grid_item layout under its
 * LinearLayout root; it is built by the inflate overloads or by bind on an existing tree, and bind
 * throws rather than return a binding with a null view.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BillFilterGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is declared as a plain TextView, so any TextView subclass carrying the radio_item id
   * satisfies the lookup.
   */
  @NonNull
  public final TextView radioItem;

  private BillFilterGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView radioItem) {
    this.rootView = rootView;
    this.radioItem = radioItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillFilterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillFilterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_filter_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillFilterGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.radio_item;
      TextView radioItem = rootView.findViewById(id);
      if (radioItem == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, and any other root type fails this cast with
      // ClassCastException.
      return new BillFilterGridItemBinding((LinearLayout) rootView, radioItem);
    }
    // With only one lookup, a failure always reports radio_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
