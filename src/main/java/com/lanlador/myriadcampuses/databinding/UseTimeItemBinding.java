/*
 * Binds the use_time_item layout to its ConstraintLayout root, one ImageView and one TextView.
 * inflate builds the tree and calls bind, which checks both children by id and builds the instance
 * through the private constructor.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class UseTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icChoice;

  @NonNull
  public final TextView txtUseTime;

  private UseTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icChoice,
      @NonNull TextView txtUseTime) {
    this.rootView = rootView;
    this.icChoice = icChoice;
    this.txtUseTime = txtUseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the caller places the returned root, and no parent layout params
   * are applied.
   */
  @NonNull
  public static UseTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.use_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseTimeItemBinding bind(@NonNull View rootView) {
    int id;
    // If ic_choice is absent, the lookup of txt_use_time never runs, and the message names
    // ic_choice.
    missingId: {
      id = R.id.ic_choice;
      ImageView icChoice = rootView.findViewById(id);
      if (icChoice == null) {
        break missingId;
      }

      id = R.id.txt_use_time;
      TextView txtUseTime = rootView.findViewById(id);
      if (txtUseTime == null) {
        break missingId;
      }

      return new UseTimeItemBinding((ConstraintLayout) rootView, icChoice, txtUseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
