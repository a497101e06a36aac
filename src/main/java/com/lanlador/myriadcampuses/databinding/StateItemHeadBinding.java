/*
 * Binds the state_item_head layout, a ConstraintLayout root holding one TextView and two children
 * typed only as View. inflate creates the tree and delegates to bind, which checks each child by
 * id before the private constructor stores them.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class StateItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headName;

  /**
   * Typed as plain View, so any widget under this id binds without a cast failure; the same holds
   * for view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private StateItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headName,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.headName = headName;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the result is always this layout's root. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.state_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // If view is missing, id is R.id.view at the break, so the exception names that entry even
    // though head_name was found.
    missingId: {
      id = R.id.head_name;
      TextView headName = rootView.findViewById(id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new StateItemHeadBinding((ConstraintLayout) rootView, headName, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
