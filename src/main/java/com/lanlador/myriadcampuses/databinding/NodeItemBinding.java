/*
 * Binds the four children of the node item layout to final fields: two text views and two plain
 * views. The two inflate overloads inflate that layout, attach it to a parent only when asked, and
 * then delegate to bind. bind resolves the children one by one and throws as soon as one is
 * absent. The caller therefore gets either a fully populated binding or an exception naming the
 * first absent id.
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

public final class NodeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNodeState;

  @NonNull
  public final TextView txtStateTime;

  /**
   * view45 and viewLine are declared as plain View, so bind checks only that they exist, not which
   * widget class they are.
   */
  @NonNull
  public final View view45;

  @NonNull
  public final View viewLine;

  private NodeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textNodeState,
      @NonNull TextView txtStateTime, @NonNull View view45, @NonNull View viewLine) {
    this.rootView = rootView;
    this.textNodeState = textNodeState;
    this.txtStateTime = txtStateTime;
    this.view45 = view45;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot is false so that bind receives the
    // item root. The manual addView that follows does the attaching.
    View root = inflater.inflate(R.layout.node_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_node_state;
      TextView textNodeState = rootView.findViewById(id);
      if (textNodeState == null) {
        break missingId;
      }

      id = R.id.txt_state_time;
      TextView txtStateTime = rootView.findViewById(id);
      if (txtStateTime == null) {
        break missingId;
      }

      id = R.id.view45;
      View view45 = rootView.findViewById(id);
      if (view45 == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is looked up last. Its absence is reported only after the other three have been
      // found.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor is private, so an instance can only come from bind, after all four checks
      // have passed.
      return new NodeItemBinding((ConstraintLayout) rootView, textNodeState, txtStateTime, view45,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
