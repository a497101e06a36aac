/*
 * Binds the base_toast_confirm_dialog_layout tree to one button and two text views. inflate builds
 * the tree and passes its root to bind. bind finds butYes, tvContent and tvTitle in that order and
 * returns them, with the root, in a holder whose fields never change. A missing view stops the
 * search and ends in an exception naming its id.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseToastConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances are made only by bind, after all three lookups succeed.
   */
  private BaseToastConfirmDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button butYes, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butYes = butYes;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToastConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToastConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The attach step below is separate, so it
    // runs at most once.
    View root = inflater.inflate(R.layout.base_toast_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToastConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butYes;
      // findViewById also checks rootView itself, so the root would match here if it carried this
      // id.
      Button butYes = (Button) rootView.findViewById(id);
      if (butYes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's top element
      // is of another type.
      return new BaseToastConfirmDialogLayoutBinding((LinearLayout) rootView, butYes, tvContent,
          tvTitle);
    }
    // With butYes missing, the message names butYes and tvContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
