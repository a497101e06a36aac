/*
 * Holds typed references to the text view and two image views of a list-row layout rooted in a
 * ConstraintLayout. The one-argument inflate forwards to the three-argument one, which inflates
 * the layout and then calls bind. bind finds each child by ID in a fixed order and either returns
 * the filled holder or throws, naming the first ID it could not find.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class YDAssignGroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView ivMore;

  private YDAssignGroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView info, @NonNull AppCompatImageView ivChoice,
      @NonNull AppCompatImageView ivMore) {
    this.rootView = rootView;
    this.info = info;
    this.ivChoice = ivChoice;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YDAssignGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YDAssignGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated layout root instead of the parent, while the
    // parent still supplies its layout params; a true attachToParent then calls addView on the
    // parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.y_d_assign_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YDAssignGroupListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.info;
      AppCompatTextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      AppCompatImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose top element is not a ConstraintLayout
      // fails with ClassCastException, and only after all three lookups have succeeded.
      return new YDAssignGroupListItemBinding((ConstraintLayout) rootView, info, ivChoice, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
