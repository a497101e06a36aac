/*
 * Wraps the views of the activity_meeting_room_occupy layout in one typed holder. Both inflate
 * overloads build the view tree and pass its root to bind. Since the constructor is private, bind
 * is the only place a binding is created. bind looks up a guideline, an included toolbar, a radio
 * group with three radio buttons and two recycler views, in that order. It either returns all of
 * them at once or throws, naming the first id it could not find, so a returned binding never holds
 * a null view.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityMeetingRoomOccupyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNext;

  @NonNull
  public final RadioButton radioNow;

  @NonNull
  public final RadioButton radioUp;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecyclerView roomList;

  private ActivityMeetingRoomOccupyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ToolbarWhiteBinding include,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNext, @NonNull RadioButton radioNow,
      @NonNull RadioButton radioUp, @NonNull RecyclerView recordList,
      @NonNull RecyclerView roomList) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.include = include;
    this.radioGroup = radioGroup;
    this.radioNext = radioNext;
    this.radioNow = radioNow;
    this.radioUp = radioUp;
    this.recordList = recordList;
    this.roomList = roomList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingRoomOccupyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingRoomOccupyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is always done
    // by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meeting_room_occupy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingRoomOccupyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    // Falling out of the block happens only on a miss, because the last step returns; with all
    // eight views found the throw below is never reached.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs only after the include view is known to exist, so a missing include
      // is reported by its own id.
      ToolbarWhiteBinding binding_include = ToolbarWhiteBinding.bind(include);

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_next;
      RadioButton radioNext = rootView.findViewById(id);
      if (radioNext == null) {
        break missingId;
      }

      id = R.id.radio_now;
      RadioButton radioNow = rootView.findViewById(id);
      if (radioNow == null) {
        break missingId;
      }

      id = R.id.radio_up;
      RadioButton radioUp = rootView.findViewById(id);
      if (radioUp == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = rootView.findViewById(id);
      if (roomList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new ActivityMeetingRoomOccupyBinding((ConstraintLayout) rootView, guideline2,
          binding_include, radioGroup, radioNext, radioNow, radioUp, recordList, roomList);
    }
    // getResourceName gives the full package:type/entry name, so a missing room_list ends the
    // message with "id/room_list"; when several views are missing, only the first in check order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
