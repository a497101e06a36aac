/*
 * Binds a requested-meeting list row from R.layout.my_request_meeting_list_item_layout, exposing
 * six required TextViews (address, long time, person count, state, time, title) in a
 * ConstraintLayout root. The inflate overloads create the row and hand its root to bind. bind
 * looks the ids up in field order and builds the binding through the private constructor. A
 * missing id makes bind throw a NullPointerException with that id's resource name instead of
 * returning, so every public field of a returned binding is set.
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

public final class MyRequestMeetingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMeetingAddress;

  @NonNull
  public final TextView txtMeetingLongTime;

  @NonNull
  public final TextView txtMeetingPersonCount;

  @NonNull
  public final TextView txtMeetingState;

  @NonNull
  public final TextView txtMeetingTime;

  @NonNull
  public final TextView txtMeetingTitle;

  /**
   * Private, so bind, which null-checks each view first, is the only way to get an instance.
   */
  private MyRequestMeetingListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMeetingAddress, @NonNull TextView txtMeetingLongTime,
      @NonNull TextView txtMeetingPersonCount, @NonNull TextView txtMeetingState,
      @NonNull TextView txtMeetingTime, @NonNull TextView txtMeetingTitle) {
    this.rootView = rootView;
    this.txtMeetingAddress = txtMeetingAddress;
    this.txtMeetingLongTime = txtMeetingLongTime;
    this.txtMeetingPersonCount = txtMeetingPersonCount;
    this.txtMeetingState = txtMeetingState;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRequestMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRequestMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself; parent, when given, only supplies
    // layout params unless attachToParent asks for the addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_request_meeting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root holding all six ids; a root of another type passes the lookups
   * but fails the cast at the return.
   */
  @NonNull
  public static MyRequestMeetingListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first null, so if txt_meeting_address is missing, that id is reported
    // and none of the later ids is checked.
    missingId: {
      id = R.id.txt_meeting_address;
      TextView txtMeetingAddress = rootView.findViewById(id);
      if (txtMeetingAddress == null) {
        break missingId;
      }

      id = R.id.txt_meeting_long_time;
      TextView txtMeetingLongTime = rootView.findViewById(id);
      if (txtMeetingLongTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_person_count;
      TextView txtMeetingPersonCount = rootView.findViewById(id);
      if (txtMeetingPersonCount == null) {
        break missingId;
      }

      id = R.id.txt_meeting_state;
      TextView txtMeetingState = rootView.findViewById(id);
      if (txtMeetingState == null) {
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

      return new MyRequestMeetingListItemLayoutBinding((ConstraintLayout) rootView, txtMeetingAddress,
          txtMeetingLongTime, txtMeetingPersonCount, txtMeetingState, txtMeetingTime,
          txtMeetingTitle);
    }
    // The resource name in the message, such as package:id/txt_meeting_title, points to the
    // missing view directly instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
