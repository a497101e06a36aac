/*
 * Binds a pending-meeting list row from R.layout.my_pending_meeting_list_item_layout, exposing six
 * required TextViews (address, long time, person count, state, time, title) inside a
 * ConstraintLayout root. Either inflate overload creates the row and forwards the root to bind.
 * bind finds each child by id in declaration order and passes the references to the private
 * constructor. The first id that cannot be found aborts bind with a NullPointerException carrying
 * that id's resource name, so no half-built binding escapes.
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

public final class MyPendingMeetingListItemLayoutBinding implements ViewBinding {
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
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private MyPendingMeetingListItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MyPendingMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPendingMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind sees its root, and it is added to parent only on
    // request; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_pending_meeting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * the lookups.
   */
  @NonNull
  public static MyPendingMeetingListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so when txt_meeting_state is missing, for example, the
    // throw below reports txt_meeting_state even if later ids are also absent.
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

      return new MyPendingMeetingListItemLayoutBinding((ConstraintLayout) rootView,
          txtMeetingAddress, txtMeetingLongTime, txtMeetingPersonCount, txtMeetingState,
          txtMeetingTime, txtMeetingTitle);
    }
    // Turns the numeric id into its package:id/name form for the message; the ids come from R, so
    // they are known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
