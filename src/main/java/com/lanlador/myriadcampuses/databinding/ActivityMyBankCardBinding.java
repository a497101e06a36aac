/*
 * Binds the activity_my_bank_card layout: a ConstraintLayout root holding a RecyclerView with id
 * card_list and an included layout exposed as a ToolbarBinding. inflate creates the tree and calls
 * bind. bind resolves both children by id and throws with the resource name of whichever is
 * absent.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardList;

  /**
   * A nested binding for the included layout rather than a View; bind builds it from the view with
   * id include22.
   */
  @NonNull
  public final ToolbarBinding include22;

  private ActivityMyBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardList, @NonNull ToolbarBinding include22) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.include22 = include22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    // When true, parent must be non-null, since addView is called on it; when false the root is
    // returned detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_list;
      RecyclerView cardList = rootView.findViewById(id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.include22;
      // Fetched as a plain View and handed to ToolbarBinding.bind; if card_list is missing, this
      // lookup never runs and the message names card_list.
      View include22 = rootView.findViewById(id);
      if (include22 == null) {
        break missingId;
      }
      ToolbarBinding binding_include22 = ToolbarBinding.bind(include22);

      // The cast assumes bind received this layout's ConstraintLayout root; any other root type
      // throws ClassCastException.
      return new ActivityMyBankCardBinding((ConstraintLayout) rootView, cardList,
          binding_include22);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
