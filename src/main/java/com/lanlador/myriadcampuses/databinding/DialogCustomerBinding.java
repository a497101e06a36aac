/*
 * Binds the dialog_customer layout, a LinearLayout with two Buttons, a CheckBox and two TextViews,
 * so dialog code reaches them through fields instead of lookups. The static inflate overloads
 * build the view tree and pass it to bind. bind resolves all five children by ID before the
 * private constructor runs. A layout that lacks any of them yields a NullPointerException, never a
 * partial binding.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butCancel;

  @NonNull
  public final Button butYes;

  /**
   * The field is noToast, but bind looks the view up under R.id.no_toast.
   */
  @NonNull
  public final CheckBox noToast;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomerBinding(@NonNull LinearLayout rootView, @NonNull Button butCancel,
      @NonNull Button butYes, @NonNull CheckBox noToast, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butCancel = butCancel;
    this.butYes = butYes;
    this.noToast = noToast;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies LayoutParams here; attaching happens below, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    // Lookups run butCancel, butYes, no_toast, tvContent, tvTitle. A layout lacking both butYes
    // and tvTitle reports butYes, since the block is left at the first miss.
    missingId: {
      id = R.id.butCancel;
      Button butCancel = rootView.findViewById(id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.butYes;
      Button butYes = rootView.findViewById(id);
      if (butYes == null) {
        break missingId;
      }

      id = R.id.no_toast;
      CheckBox noToast = rootView.findViewById(id);
      if (noToast == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCustomerBinding((LinearLayout) rootView, butCancel, butYes, noToast,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
