/*
 * Binds the app_viewpager_indicator layout: a FrameLayout root and one required child, indView.
 * Both inflate overloads end in bind, which looks up ind_view and throws a NullPointerException
 * naming it when absent. The field root and getRoot refer to the same FrameLayout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class AppViewpagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indView;

  @NonNull
  public final FrameLayout root;

  private AppViewpagerIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.indView = indView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewpagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_viewpager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewpagerIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ind_view;
      // Typed as plain View, so any widget carrying the ind_view ID satisfies the lookup.
      View indView = rootView.findViewById(id);
      if (indView == null) {
        break missingId;
      }

      // No lookup is needed because root is the top view itself; the cast throws
      // ClassCastException if that view is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new AppViewpagerIndicatorBinding((FrameLayout) rootView, indView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
