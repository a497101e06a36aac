/*
 * Binds a meeting list row from R.layout.my_meeting_list_item_layout, exposing six required
 * TextViews (address, person, person count, state, time, title) under a ConstraintLayout root. The
 * inflate overloads create the row and pass its root to bind. bind resolves each id in that field
 * order, then builds the binding through the private constructor. A missing id ends bind with a
 * NullPointerException naming that id, so callers either get every field set or no object at all.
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

public final class MyMeetingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtMeetingAddress;

  @NonNull
  public final TextView txtMeetingPerson;

  @NonNull
  public final TextView txtMeetingPersonCount;

  @NonNull
  public final TextView txtMeetingState;

  @NonNull
  public final TextView txtMeetingTime;

  @NonNull
  public final TextView txtMeetingTitle;

  /**
   * Private; bind is its only caller, and bind calls it only after every lookup has passed its
   * null check.
   */
  private MyMeetingListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtMeetingAddress, @NonNull TextView txtMeetingPerson,
      @NonNull TextView txtMeetingPersonCount, @NonNull TextView txtMeetingState,
      @NonNull TextView txtMeetingTime, @NonNull TextView txtMeetingTitle) {
    this.rootView = rootView;
    this.txtMeetingAddress = txtMeetingAddress;
    this.txtMeetingPerson = txtMeetingPerson;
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
  public static MyMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root take layout params from it, such as a list container, even
    // when attachToParent is false and the caller adds the row later.
    View root = inflater.inflate(R.layout.my_meeting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root must be a ConstraintLayout, or the cast at the return fails even after
   * all six lookups succeed.
   */
  @NonNull
  public static MyMeetingListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it holds exactly the id that returned
    // null.
    missingId: {
      id = R.id.txt_meeting_address;
      TextView txtMeetingAddress = rootView.findViewById(id);
      if (txtMeetingAddress == null) {
        break missingId;
      }

      id = R.id.txt_meeting_person;
      TextView txtMeetingPerson = rootView.findViewById(id);
      if (txtMeetingPerson == null) {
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

      return new MyMeetingListItemLayoutBinding((ConstraintLayout) rootView, txtMeetingAddress,
          txtMeetingPerson, txtMeetingPersonCount, txtMeetingState, txtMeetingTime,
          txtMeetingTitle);
    }
    // The name is resolved through the root's own Resources; getResourceName throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
