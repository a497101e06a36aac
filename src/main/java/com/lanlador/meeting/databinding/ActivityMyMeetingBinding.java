/*
 * Wraps the activity_my_meeting layout's included toolbar and its one recycler view in a typed
 * holder. inflate builds the view tree from the resource and passes the root to bind. bind checks
 * the include first and the list second, and throws with the first id it cannot find, so a
 * returned binding always has both.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityMyMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final RecyclerView meetingList;

  private ActivityMyMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWhiteBinding include, @NonNull RecyclerView meetingList) {
    this.rootView = rootView;
    this.include = include;
    this.meetingList = meetingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Only a miss leaves the block, since both views found means the return inside it runs.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include = ToolbarWhiteBinding.bind(include);

      id = R.id.meeting_list;
      RecyclerView meetingList = rootView.findViewById(id);
      if (meetingList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyMeetingBinding((ConstraintLayout) rootView, binding_include,
          meetingList);
    }
    // If both views are missing, only the include id is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
