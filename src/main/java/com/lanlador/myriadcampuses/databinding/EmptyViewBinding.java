/*
 * Wraps the empty_view layout, a LinearLayout root holding one TextView, as a view binding. Both
 * inflate paths end in bind, which finds the text view by id and throws if it is absent, so a
 * returned binding has a non-null text view.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView txtEmptyInfo;

  private EmptyViewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.TextView txtEmptyInfo) {
    this.rootView = rootView;
    this.txtEmptyInfo = txtEmptyInfo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, and the view is
    // attached by hand below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below, and the throw
    // names the missing id.
    missingId: {
      id = R.id.txt_empty_info;
      android.widget.TextView txtEmptyInfo = rootView.findViewById(id);
      if (txtEmptyInfo == null) {
        break missingId;
      }

      return new EmptyViewBinding((android.widget.LinearLayout) rootView, txtEmptyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
