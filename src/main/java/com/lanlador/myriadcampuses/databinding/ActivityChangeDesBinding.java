/*
 * Binds the activity_change_des layout to typed fields without data binding. inflate builds the
 * view tree, and bind finds a RecyclerView and an included toolbar by id, wrapping the toolbar in
 * its own ToorbarLayoutBinding. If either view is absent, bind stops with a NullPointerException
 * that names the id it could not find.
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

public final class ActivityChangeDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView desList;

  @NonNull
  public final ToorbarLayoutBinding include21;

  private ActivityChangeDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView desList, @NonNull ToorbarLayoutBinding include21) {
    this.rootView = rootView;
    this.desList = desList;
    this.include21 = include21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching is done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeDesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched, so on a break it names the first absent view in lookup
    // order; for example, with des_list found and include21 missing, the message names include21.
    missingId: {
      id = R.id.des_list;
      RecyclerView desList = (RecyclerView) rootView.findViewById(id);
      if (desList == null) {
        break missingId;
      }

      id = R.id.include21;
      View include21 = rootView.findViewById(id);
      if (include21 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include21 = ToorbarLayoutBinding.bind(include21);

      return new ActivityChangeDesBinding((ConstraintLayout) rootView, desList, binding_include21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
