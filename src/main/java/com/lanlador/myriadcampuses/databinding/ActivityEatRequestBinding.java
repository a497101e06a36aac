/*
 * Holds typed references for the activity_eat_request layout: a button, a RecyclerView and an
 * included section wrapped in a nested ToorbarLayoutBinding. inflate creates the layout and passes
 * its root to bind. bind looks up each view by id, throws an exception naming the first absent id,
 * and casts the root to ConstraintLayout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityEatRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Nested binding for the included layout rather than a plain view, so its children are reached
   * through this field.
   */
  @NonNull
  public final ToorbarLayoutBinding include8;

  @NonNull
  public final RecyclerView requestList;

  private ActivityEatRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ToorbarLayoutBinding include8, @NonNull RecyclerView requestList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.include8 = include8;
    this.requestList = requestList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root; attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include8;
      // Looked up as a plain View because the include's root is wrapped in its binding only after
      // the null check.
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      // Any exception thrown by ToorbarLayoutBinding.bind propagates directly, bypassing the
      // missing-id message below.
      ToorbarLayoutBinding binding_include8 = ToorbarLayoutBinding.bind(include8);

      id = R.id.request_list;
      RecyclerView requestList = rootView.findViewById(id);
      if (requestList == null) {
        break missingId;
      }

      return new ActivityEatRequestBinding((ConstraintLayout) rootView, btnAdd, binding_include8,
          requestList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
