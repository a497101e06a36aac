/*
 * Binds the pending layout, a ConstraintLayout root holding a nested toolbar binding and a
 * RecyclerView. The layout is either inflated or an existing view is wrapped, and both children
 * are then resolved in bind. A missing include9 or pending_list makes bind throw a
 * NullPointerException naming that id, so an instance exists only for a fully resolved layout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding include9;

  @NonNull
  public final RecyclerView pendingList;

  private ActivityPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding include9, @NonNull RecyclerView pendingList) {
    this.rootView = rootView;
    this.include9 = include9;
    this.pendingList = pendingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root. The parent, if any, only lends layout
    // parameters until addView attaches the root on request.
    View root = inflater.inflate(R.layout.activity_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include9 = ToorbarLayoutBinding.bind(include9);

      // Checked after the toolbar include, so when both views are missing the error names
      // include9.
      id = R.id.pending_list;
      RecyclerView pendingList = rootView.findViewById(id);
      if (pendingList == null) {
        break missingId;
      }

      return new ActivityPendingBinding((ConstraintLayout) rootView, binding_include9, pendingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
