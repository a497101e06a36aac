/*
 * Binds the piechart_color_layout layout, a LinearLayout root holding one CircleView, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind builds the
 * binding, or throws if circleView is not found.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.CircleView;

public final class PiechartColorLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  private PiechartColorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleView) {
    this.rootView = rootView;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiechartColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiechartColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, when asked for, is done by addView so
    // that the layout root is returned.
    View root = inflater.inflate(R.layout.piechart_color_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiechartColorLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope for the error path after a break.
    int id;
    // With a single lookup, the only id this method can ever report is circleView.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = (CircleView) rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new PiechartColorLayoutBinding((LinearLayout) rootView, circleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
