/*
 * Keeps typed references to the three text views of the news list item layout, so callers can fill
 * them without looking each one up again. Both inflate overloads build the view tree and then hand
 * its root to bind. A caller that already has an inflated root can call bind directly. bind looks
 * up each child by id in a fixed order and stops at the first one that is absent, so a binding
 * that gets constructed never holds a null field.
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

/**
 * Each instance belongs to a single inflated tree, and its fields point into that tree.
 */
public final class NewsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView txtStateInfo;

  @NonNull
  public final TextView txtTime;

  private NewsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView66,
      @NonNull TextView txtStateInfo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.textView66 = textView66;
    this.txtStateInfo = txtStateInfo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // Attaching is done by hand below, so the binding always wraps the item's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.news_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.txt_state_info;
      TextView txtStateInfo = rootView.findViewById(id);
      if (txtStateInfo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new NewsListItemBinding((ConstraintLayout) rootView, textView66, txtStateInfo,
          txtTime);
    }
    // id still holds the last id tried. If only the time view is absent, it is R.id.txt_time, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
