/*
 * Wraps the activity_my_meeting_request layout's included toolbar, a recycler view and a
 * SmartRefreshLayout in one typed holder. inflate builds the view tree and passes its root to
 * bind. bind checks include, meeting_list and refresh in that order and returns a binding only if
 * all three are found; otherwise it throws with the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityMyMeetingRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMyMeetingRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWhiteBinding include, @NonNull RecyclerView meetingList,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.include = include;
    this.meetingList = meetingList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no layout params are derived from a parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_meeting_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetingRequestBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // The final return exits the method when all three views exist, so the code after the block
    // runs only on a miss.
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

      id = R.id.refresh;
      // The generic findViewById result is cast here, so a view of another class under the refresh
      // id throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityMyMeetingRequestBinding((ConstraintLayout) rootView, binding_include,
          meetingList, refresh);
    }
    // Names just the first missing view in check order, as package:type/entry, for example ending
    // in "id/meeting_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
