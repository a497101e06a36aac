/*
 * Wraps the activity_my_meeting_pending layout's views in one typed holder: an included toolbar,
 * three linear layouts, a recycler view, a SmartRefreshLayout and two text views. inflate builds
 * the tree and hands its root to bind. bind finds the eight views in a fixed order, from include
 * to txt_wait_count. It returns them together only when all eight exist, otherwise it throws with
 * the id of the first one missing.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityMyMeetingPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWait;

  @NonNull
  public final RecyclerView meetingList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView txtPendingCount;

  @NonNull
  public final TextView txtWaitCount;

  private ActivityMyMeetingPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarWhiteBinding include, @NonNull LinearLayout llPending,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWait,
      @NonNull RecyclerView meetingList, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView txtPendingCount, @NonNull TextView txtWaitCount) {
    this.rootView = rootView;
    this.include = include;
    this.llPending = llPending;
    this.llTop = llTop;
    this.llWait = llWait;
    this.meetingList = meetingList;
    this.refresh = refresh;
    this.txtPendingCount = txtPendingCount;
    this.txtWaitCount = txtWaitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMeetingPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's parent-dependent attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMeetingPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below does the attaching, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_meeting_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMeetingPendingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // A null lookup leaves the block with id still set to that view; the return at the end means a
    // complete layout never reaches the throw.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the include view was found, so the nested binding is never built from
      // null.
      ToolbarWhiteBinding binding_include = ToolbarWhiteBinding.bind(include);

      id = R.id.ll_pending;
      LinearLayout llPending = rootView.findViewById(id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayout llWait = rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

      id = R.id.meeting_list;
      RecyclerView meetingList = rootView.findViewById(id);
      if (meetingList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.txt_pending_count;
      TextView txtPendingCount = rootView.findViewById(id);
      if (txtPendingCount == null) {
        break missingId;
      }

      id = R.id.txt_wait_count;
      TextView txtWaitCount = rootView.findViewById(id);
      if (txtWaitCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after all eight lookups
      // succeed.
      return new ActivityMyMeetingPendingBinding((ConstraintLayout) rootView, binding_include,
          llPending, llTop, llWait, meetingList, refresh, txtPendingCount, txtWaitCount);
    }
    // Reports only one id: if ll_top and txt_wait_count were both missing, only ll_top would be
    // named, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
