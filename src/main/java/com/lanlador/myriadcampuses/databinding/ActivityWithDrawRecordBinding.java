/*
 * Gives typed access to the three required views of the activity_with_draw_record layout: an
 * include wrapped in its own ToorbarLayoutBinding, a RecyclerView and a SmartRefreshLayout.
 * Inflate passes the new root to bind, which checks the ids in order, throws on the first one
 * missing and only then builds the instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Withdraw Record Activity.
 */
public final class ActivityWithDrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToorbarLayoutBinding include23;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Typed with the SmartRefreshLayout class from com.scwang.smart.refresh.layout, so the view
   * under the refresh id must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityWithDrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding include23, @NonNull RecyclerView recordList,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.include23 = include23;
    this.recordList = recordList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; attaching, if asked for,
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include23;
      View include23 = rootView.findViewById(id);
      if (include23 == null) {
        break missingId;
      }
      // Wraps the include before record_list and refresh are checked, so any exception from the
      // nested bind comes first.
      ToorbarLayoutBinding binding_include23 = ToorbarLayoutBinding.bind(include23);

      id = R.id.record_list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityWithDrawRecordBinding((ConstraintLayout) rootView, binding_include23,
          recordList, refresh);
    }
    // Names the first missing id in the exception as a full resource name, such as
    // com.lanlador.myriadcampuses:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
