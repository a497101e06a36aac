/*
 * Binds the base_toast_dialog_layout tree to two buttons and two text views. Either inflate
 * variant creates the tree and passes its root to bind. bind resolves butCancel, butYes, tvContent
 * and tvTitle in that order, and returns a holder whose fields never change. The first view it
 * cannot find ends the search, and an exception naming that view's id is thrown.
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

public final class BaseToastDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final Button butYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance holds four views that bind has already found.
   */
  private BaseToastDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button butCancel,
      @NonNull Button butYes, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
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
  public static BaseToastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToastDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params fit it. Attaching is still done by hand below, never
    // by the inflater.
    View root = inflater.inflate(R.layout.base_toast_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToastDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butCancel;
      // Checked first, so when several views are absent the error always names butCancel if it is
      // among them.
      Button butCancel = (Button) rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butYes;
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

      // Fails with a ClassCastException if the inflated root is not a LinearLayout.
      return new BaseToastDialogLayoutBinding((LinearLayout) rootView, butCancel, butYes, tvContent,
          tvTitle);
    }
    // For example, if only tvTitle is missing, all three earlier lookups succeed and the message
    // names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
