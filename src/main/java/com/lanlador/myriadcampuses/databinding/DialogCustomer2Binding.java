/*
 * Binds the dialog_customer2 layout, a LinearLayout root holding one Button and two TextViews, and
 * exposes those views as final fields. inflate creates the view tree from the layout and hands it
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent, so a caller gets either a fully populated binding or an exception.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class DialogCustomer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butYes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and has all three child views non-null.
   */
  private DialogCustomer2Binding(@NonNull LinearLayout rootView, @NonNull Button butYes,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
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
  public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomer2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    // Views are checked in the order butYes, tvContent, tvTitle; if tvContent and tvTitle are both
    // absent, only tvContent is reported.
    missingId: {
      id = R.id.butYes;
      Button butYes = rootView.findViewById(id);
      if (butYes == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomer2Binding((LinearLayout) rootView, butYes, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
