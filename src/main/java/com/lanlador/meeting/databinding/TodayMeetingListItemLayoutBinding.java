/*
 * Binds the today_meeting_list_item_layout, whose root is a CardView, and exposes five TextViews
 * and one plain View as final fields for a list item. Either inflate overload ends in bind, which
 * looks up the six children in a fixed order. It constructs the binding only when all six are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;

public final class TodayMeetingListItemLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtMeetingAddress;

  @NonNull
  public final TextView txtMeetingPerson;

  @NonNull
  public final TextView txtMeetingState;

  @NonNull
  public final TextView txtMeetingTime;

  @NonNull
  public final TextView txtMeetingTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private and reached only through bind, after each argument has passed its null check.
   */
  private TodayMeetingListItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView txtMeetingAddress, @NonNull TextView txtMeetingPerson,
      @NonNull TextView txtMeetingState, @NonNull TextView txtMeetingTime,
      @NonNull TextView txtMeetingTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.txtMeetingAddress = txtMeetingAddress;
    this.txtMeetingPerson = txtMeetingPerson;
    this.txtMeetingState = txtMeetingState;
    this.txtMeetingTime = txtMeetingTime;
    this.txtMeetingTitle = txtMeetingTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayMeetingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it to build the root's layout parameters, while false
    // keeps the result unattached. Attaching afterwards with addView requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.today_meeting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayMeetingListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported. If both txt_meeting_state and view_line are
    // missing, the message names txt_meeting_state, because the block exits at the first null.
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the layout's root is any other type.
      return new TodayMeetingListItemLayoutBinding((CardView) rootView, txtMeetingAddress,
          txtMeetingPerson, txtMeetingState, txtMeetingTime, txtMeetingTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from getResourceName; for
    // example, it ends in id/view_line when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
