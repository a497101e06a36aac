/*
 * Binds the eat_request_add_foot layout, whose ConstraintLayout root also serves as the conAdd
 * view, plus a RelativeLayout and a TextView inside it. bind takes conAdd straight from the root
 * and looks up only the other two views by ID. It then builds the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class EatRequestAddFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changes made through conAdd and through getRoot() touch one view, since bind sets both from
   * the root.
   */
  @NonNull
  public final ConstraintLayout conAdd;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView81;

  private EatRequestAddFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAdd, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView81) {
    this.rootView = rootView;
    this.conAdd = conAdd;
    this.relativeLayout = relativeLayout;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatRequestAddFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatRequestAddFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.eat_request_add_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatRequestAddFootBinding bind(@NonNull View rootView) {
    // The root view itself is the conAdd layout.
    ConstraintLayout conAdd = (ConstraintLayout) rootView;

    // Leaves the block with the ID of the first view not found.
    int id;
    // The conAdd cast above runs before any lookup, so a root of another type fails with
    // ClassCastException before the missing-view check.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside conAdd, so both constructor arguments
      // refer to the same view.
      return new EatRequestAddFootBinding((ConstraintLayout) rootView, conAdd, relativeLayout,
          textView81);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
