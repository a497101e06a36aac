/*
 * Wraps a list-row layout whose root view is itself the single TextView, so one view is stored as
 * both the root and txtMeetingRoom. The inflate overloads create that view from
 * R.layout.meeting_room_list_item_layout and pass it to bind, which does no id lookup at all.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;

public final class MeetingRoomListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMeetingRoom;

  private MeetingRoomListItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView txtMeetingRoom) {
    this.rootView = rootView;
    this.txtMeetingRoom = txtMeetingRoom;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRoomListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRoomListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_room_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRoomListItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through silently
    // and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view type throws ClassCastException here.
    TextView txtMeetingRoom = (TextView) rootView;

    return new MeetingRoomListItemLayoutBinding((TextView) rootView, txtMeetingRoom);
  }
}
