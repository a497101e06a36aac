/*
 * Binds the header layout R.layout.meeting_room_record_list_header, whose ConstraintLayout root
 * holds one required TextView, txtMeetingRoom. The inflate overloads build the view and delegate
 * to bind. bind resolves that single id and either returns the binding or throws with the id's
 * name.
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

public final class MeetingRoomRecordListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMeetingRoom;

  private MeetingRoomRecordListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMeetingRoom) {
    this.rootView = rootView;
    this.txtMeetingRoom = txtMeetingRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRoomRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRoomRecordListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the header root; the parent only supplies
    // layout params, and attachToParent decides whether the view is added afterwards.
    View root = inflater.inflate(R.layout.meeting_room_record_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRoomRecordListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There is only one lookup, so a break here always reports txt_meeting_room.
    missingId: {
      id = R.id.txt_meeting_room;
      TextView txtMeetingRoom = rootView.findViewById(id);
      if (txtMeetingRoom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MeetingRoomRecordListHeaderBinding((ConstraintLayout) rootView, txtMeetingRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
