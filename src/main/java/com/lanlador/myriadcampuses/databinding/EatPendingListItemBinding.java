/*
 * Binds the eat_pending_list_item layout, a ConstraintLayout row with two image views and four
 * TextViews, so list code can fill the row through fields. inflate builds the row, optionally adds
 * it to a parent, and calls bind. bind resolves the six children in declaration order and
 * constructs the binding only when all of them are present; otherwise it throws with the first
 * missing ID.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class EatPendingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final TextView txtRequestPerson;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  /**
   * Receives views that bind has already checked for null; the root is kept private and reached
   * only through getRoot.
   */
  private EatPendingListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView10,
      @NonNull TextView txtRequestPerson, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.txtRequestPerson = txtRequestPerson;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatPendingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row gets no parent LayoutParams and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatPendingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams suited to that parent without
    // adding it; the addView below is the only way the row gets attached.
    View root = inflater.inflate(R.layout.eat_pending_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatPendingListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    // Each step stores the ID before its lookup, so when the block is left, id still holds the ID
    // that failed. Six lookups must succeed before the constructor runs.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.txt_request_person;
      TextView txtRequestPerson = rootView.findViewById(id);
      if (txtRequestPerson == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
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

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new EatPendingListItemBinding((ConstraintLayout) rootView, imageView, imageView10,
          txtRequestPerson, txtStatus, txtTime, txtType);
    }
    // E.g. if txt_status is the first absent view, the message ends in
    // "com.lanlador.myriadcampuses:id/txt_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
