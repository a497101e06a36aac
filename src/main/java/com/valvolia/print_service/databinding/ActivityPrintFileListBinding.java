/*
 * Gives typed access to the views of activity_print_file_list: a swipeable file list, a TabLayout
 * and an included white toolbar held as its own binding. inflate always inflates with attach
 * false, adds the root to the parent itself when asked, and then calls bind. bind looks up each
 * required id under the root in a fixed order. The first id not found ends the lookup and is
 * reported by resource name in a NullPointerException, so dropping or renaming one of these ids in
 * the layout fails at bind time.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.valvolia.print_service.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityPrintFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding include2;

  @NonNull
  public final SwipeRecyclerView printFileList;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityPrintFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWhiteBinding include2, @NonNull SwipeRecyclerView printFileList,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.include2 = include2;
    this.printFileList = printFileList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate, explicit step below.
    View root = inflater.inflate(R.layout.activity_print_file_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintFileListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The toolbar view is wrapped in the toolbar layout's binding type before the remaining
      // lookups run.
      ToolbarWhiteBinding binding_include2 = ToolbarWhiteBinding.bind(include2);

      id = R.id.print_file_list;
      SwipeRecyclerView printFileList = rootView.findViewById(id);
      if (printFileList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ActivityPrintFileListBinding((ConstraintLayout) rootView, binding_include2,
          printFileList, tabLayout);
    }
    // For example, if print_file_list is absent, id still holds R.id.print_file_list and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
