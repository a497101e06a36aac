/*
 * Binds the repair_success_dialog_layout layout, whose ConstraintLayout root holds the btn_yes
 * Button, an AppCompatImageView and two TextViews. An instance comes from inflate or, for an
 * already inflated view, from bind. Both paths require all four children, checked in the order
 * btn_yes, imageView, textView18, textView20, and throw naming the first one absent.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class RepairSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference is held; the binding sets no listener, so click handling must be attached by
   * the caller.
   */
  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  private RepairSuccessDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnYes, @NonNull AppCompatImageView imageView, @NonNull TextView textView18,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.textView18 = textView18;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout attributes have no container to apply to, and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_success_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // The assigned type is AppCompatImageView, so a view of another class under this ID throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      return new RepairSuccessDialogLayoutBinding((ConstraintLayout) rootView, btnYes, imageView,
          textView18, textView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a binding with all four views or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
