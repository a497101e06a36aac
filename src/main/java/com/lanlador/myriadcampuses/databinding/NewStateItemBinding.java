/*
 * Wraps an inflated new_state_item layout, exposing its ConstraintLayout root and two text views,
 * one for the state text and one for its time. bind finds both by id and throws with the first
 * missing one's resource name, so a returned binding always has both fields set.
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

public final class NewStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNewState;

  @NonNull
  public final TextView txtTime;

  private NewStateItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNewState,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtNewState = txtNewState;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewStateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if txt_time is missing, txt_new_state was found and the
      // message names txt_time.
      id = R.id.txt_new_state;
      TextView txtNewState = rootView.findViewById(id);
      if (txtNewState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new NewStateItemBinding((ConstraintLayout) rootView, txtNewState, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
