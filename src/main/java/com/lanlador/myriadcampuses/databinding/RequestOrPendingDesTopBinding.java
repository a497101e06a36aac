/*
 * Binds seven children of the request or pending detail header layout. Six are text views and one
 * is a PendingStateView from the base_utils library. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind. bind checks each id in
 * declaration order and throws as soon as one is missing, with the resource name of that id in the
 * message. Every field of a returned binding therefore refers to a view inside the same root.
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
import com.valvolia.base_utils.view.PendingStateView;

public final class RequestOrPendingDesTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as PendingStateView, so the view with id txt_pending_state must be of that class or a
   * subclass.
   */
  @NonNull
  public final PendingStateView txtPendingState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUseDate;

  private RequestOrPendingDesTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull PendingStateView txtPendingState, @NonNull TextView txtTime,
      @NonNull TextView txtType, @NonNull TextView txtUseDate) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.txtPendingState = txtPendingState;
    this.txtTime = txtTime;
    this.txtType = txtType;
    this.txtUseDate = txtUseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestOrPendingDesTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestOrPendingDesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by the explicit addView, which
    // keeps the item root as the value handed to bind.
    View root = inflater.inflate(R.layout.request_or_pending_des_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestOrPendingDesTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_pending_state;
      // The generic findViewById casts to PendingStateView at this assignment. A plain TextView
      // with this id would throw ClassCastException instead of being reported as missing.
      PendingStateView txtPendingState = rootView.findViewById(id);
      if (txtPendingState == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_use_date;
      TextView txtUseDate = rootView.findViewById(id);
      if (txtUseDate == null) {
        break missingId;
      }

      // This line runs only after all seven lookups succeed. It also needs the root to be a
      // ConstraintLayout.
      return new RequestOrPendingDesTopBinding((ConstraintLayout) rootView, textView11, textView5,
          textView9, txtPendingState, txtTime, txtType, txtUseDate);
    }
    // Example: if the first four ids resolve but txt_time does not, id is R.id.txt_time here.
    // txt_type and txt_use_date are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
