/*
 * Holds the views of one record row built from R.layout.meeting_room_record_list_item_layout: a
 * CircleView and two TextViews for time and title, under a ConstraintLayout root. inflate creates
 * the row and calls bind. bind looks the three children up in the order circleView,
 * txt_meeting_time, txt_meeting_title and stops at the first one missing. The object stores only
 * references and has no state beyond its final fields.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.valvolia.base_utils.view.CircleView;

public final class MeetingRoomRecordListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so assigning its result to CircleView casts implicitly and throws
   * ClassCastException if the view with that id has another type.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView txtMeetingTime;

  @NonNull
  public final TextView txtMeetingTitle;

  private MeetingRoomRecordListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView, @NonNull TextView txtMeetingTime,
      @NonNull TextView txtMeetingTitle) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRoomRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRoomRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to the parent only after inflation, so bind receives the row root and not
    // the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.meeting_room_record_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRoomRecordListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If circleView and txt_meeting_title are both missing, only circleView is reported, because
    // the lookups stop at the first null.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.txt_meeting_time;
      TextView txtMeetingTime = rootView.findViewById(id);
      if (txtMeetingTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_title;
      TextView txtMeetingTitle = rootView.findViewById(id);
      if (txtMeetingTitle == null) {
        break missingId;
      }

      return new MeetingRoomRecordListItemLayoutBinding((ConstraintLayout) rootView, circleView,
          txtMeetingTime, txtMeetingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
