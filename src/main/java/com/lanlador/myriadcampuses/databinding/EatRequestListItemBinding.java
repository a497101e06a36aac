/*
 * Binds the eat_request_list_item layout, a ConstraintLayout row with two image views and four
 * TextViews, so callers fill a row through public final fields. The inflate overloads create the
 * row from the layout, optionally add it to a parent, and pass it to bind. bind resolves each
 * child by ID and builds the binding only after all six are found. The first absent ID ends the
 * lookup with a NullPointerException.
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

public final class EatRequestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final TextView txtPendingPerson;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private EatRequestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView11, @NonNull AppCompatImageView imageView12,
      @NonNull TextView txtPendingPerson, @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.txtPendingPerson = txtPendingPerson;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment, if wanted, is the explicit addView call,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.eat_request_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatRequestListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    // Lookups go imageView11, imageView12, txt_pending_person, txt_state, txt_time, txt_type. With
    // both imageView12 and txt_time absent, the message names only imageView12.
    missingId: {
      id = R.id.imageView11;
      AppCompatImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.txt_pending_person;
      TextView txtPendingPerson = rootView.findViewById(id);
      if (txtPendingPerson == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = rootView.findViewById(id);
      if (txtState == null) {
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new EatRequestListItemBinding((ConstraintLayout) rootView, imageView11, imageView12,
          txtPendingPerson, txtState, txtTime, txtType);
    }
    // E.g. with txt_state absent, the message ends in "com.lanlador.myriadcampuses:id/txt_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
