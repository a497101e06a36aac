/*
 * Binds the image_pre_item tree, a FrameLayout root holding a ProgressBar and a PhotoView, to
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up pb and then pv,
 * and returns both with the root in a holder whose fields never change. If either is missing, an
 * exception naming its id is thrown.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.valvolia.base_utils.R;

public final class ImagePreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PhotoView pv;

  /**
   * Private, so every instance holds two views that bind has already found.
   */
  private ImagePreItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.pb = pb;
    this.pv = pv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach step below adds the root only when asked.
    View root = inflater.inflate(R.layout.image_pre_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = (ProgressBar) rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pv;
      // The cast needs this id to be a PhotoView or a subclass; otherwise a ClassCastException is
      // thrown.
      PhotoView pv = (PhotoView) rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ImagePreItemBinding((FrameLayout) rootView, pb, pv);
    }
    // With both views absent, only pb is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
