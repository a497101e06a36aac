/*
 * Holds typed references for the activity_history_list layout: a RecyclerView plus an included
 * toolbar exposed as a nested ToolbarBinding. inflate creates the layout without attaching it
 * during inflation, adds it to the parent afterwards if requested, and passes the root to bind.
 * bind checks history_list first, then include14, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  /**
   * Nested binding for the included layout, built in bind from the view found under include14.
   */
  @NonNull
  public final ToolbarBinding include14;

  private ActivityHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyList, @NonNull ToolbarBinding include14) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.include14 = include14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root layout parameters suited to that
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.include14;
      View include14 = rootView.findViewById(id);
      if (include14 == null) {
        break missingId;
      }
      // Reached only after include14 is found, so ToolbarBinding.bind never receives null from
      // here.
      ToolbarBinding binding_include14 = ToolbarBinding.bind(include14);

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ActivityHistoryListBinding((ConstraintLayout) rootView, historyList,
          binding_include14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
