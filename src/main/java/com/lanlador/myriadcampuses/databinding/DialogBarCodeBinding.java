/*
 * Wraps the dialog_bar_code layout so callers get its root FrameLayout and its one image view
 * without looking either up. Both inflate overloads lead into bind. bind finds the image view
 * under the root and either builds the binding or throws a NullPointerException that names the
 * absent ID.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class DialogBarCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBarCode;

  private DialogBarCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBarCode) {
    this.rootView = rootView;
    this.imgBarCode = imgBarCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
    // take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a true attachToParent works only through the
    // explicit addView below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.img_bar_code;
      AppCompatImageView imgBarCode = rootView.findViewById(id);
      if (imgBarCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogBarCodeBinding((FrameLayout) rootView, imgBarCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
