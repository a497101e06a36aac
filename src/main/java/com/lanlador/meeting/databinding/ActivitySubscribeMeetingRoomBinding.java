/*
 * Holds typed references to the views of the R.layout.activity_subscribe_meeting_room layout, so
 * callers read fields instead of calling findViewById. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id, wraps the nested toolbar in
 * a ToolbarWhiteBinding, and hands every reference to the private constructor. All fields are
 * final, so the object keeps the same view instances for its lifetime. A missing id makes bind
 * throw rather than return a partly filled binding.
 */
package com.lanlador.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.meeting.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

/**
 * The root is a ConstraintLayout, and every public field is non-null once bind has returned.
 */
public final class ActivitySubscribeMeetingRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editMeetingDept;

  @NonNull
  public final EditText editMeetingDes;

  @NonNull
  public final TextView editMeetingLongTime;

  @NonNull
  public final EditText editMeetingName;

  @NonNull
  public final EditText editMeetingPersonCont;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stores the binding of the nested layout found under R.id.include, not the raw View, so the
   * toolbar's own children are reachable through this field.
   */
  @NonNull
  public final ToolbarWhiteBinding include;

  @NonNull
  public final SwitchCompat isRtc;

  @NonNull
  public final TextView txtMeetingEndTime;

  @NonNull
  public final TextView txtMeetingRoom;

  @NonNull
  public final TextView txtMeetingStartTime;

  @NonNull
  public final TextView txtMeetingStarting;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ActivitySubscribeMeetingRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editMeetingDept,
      @NonNull EditText editMeetingDes, @NonNull TextView editMeetingLongTime,
      @NonNull EditText editMeetingName, @NonNull EditText editMeetingPersonCont,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarWhiteBinding include,
      @NonNull SwitchCompat isRtc, @NonNull TextView txtMeetingEndTime,
      @NonNull TextView txtMeetingRoom, @NonNull TextView txtMeetingStartTime,
      @NonNull TextView txtMeetingStarting, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editMeetingDept = editMeetingDept;
    this.editMeetingDes = editMeetingDes;
    this.editMeetingLongTime = editMeetingLongTime;
    this.editMeetingName = editMeetingName;
    this.editMeetingPersonCont = editMeetingPersonCont;
    this.frameLayout = frameLayout;
    this.include = include;
    this.isRtc = isRtc;
    this.txtMeetingEndTime = txtMeetingEndTime;
    this.txtMeetingRoom = txtMeetingRoom;
    this.txtMeetingStartTime = txtMeetingStartTime;
    this.txtMeetingStarting = txtMeetingStarting;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivitySubscribeMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; the parent only supplies layout params. Attaching is done by hand below so that bind
    // receives the new root.
    View root = inflater.inflate(R.layout.activity_subscribe_meeting_room, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every id below, or the final
   * cast throws ClassCastException. Lookups run in a fixed order and stop at the first null, so
   * only one missing id is reported even if several are absent.
   */
  @NonNull
  public static ActivitySubscribeMeetingRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // break missingId skips the return and falls through to the throw, with id still holding the
    // lookup that failed; the block cannot end normally because it returns.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_meeting_dept;
      EditText editMeetingDept = rootView.findViewById(id);
      if (editMeetingDept == null) {
        break missingId;
      }

      id = R.id.edit_meeting_des;
      EditText editMeetingDes = rootView.findViewById(id);
      if (editMeetingDes == null) {
        break missingId;
      }

      id = R.id.edit_meeting_long_time;
      TextView editMeetingLongTime = rootView.findViewById(id);
      if (editMeetingLongTime == null) {
        break missingId;
      }

      id = R.id.edit_meeting_name;
      EditText editMeetingName = rootView.findViewById(id);
      if (editMeetingName == null) {
        break missingId;
      }

      id = R.id.edit_meeting_person_cont;
      EditText editMeetingPersonCont = rootView.findViewById(id);
      if (editMeetingPersonCont == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // This id gives the root of the nested layout. It is wrapped by ToolbarWhiteBinding.bind
      // before the next lookup, so the field exposes the nested binding instead of a plain View.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include = ToolbarWhiteBinding.bind(include);

      id = R.id.is_rtc;
      SwitchCompat isRtc = rootView.findViewById(id);
      if (isRtc == null) {
        break missingId;
      }

      id = R.id.txt_meeting_end_time;
      TextView txtMeetingEndTime = rootView.findViewById(id);
      if (txtMeetingEndTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_room;
      TextView txtMeetingRoom = rootView.findViewById(id);
      if (txtMeetingRoom == null) {
        break missingId;
      }

      id = R.id.txt_meeting_start_time;
      TextView txtMeetingStartTime = rootView.findViewById(id);
      if (txtMeetingStartTime == null) {
        break missingId;
      }

      id = R.id.txt_meeting_starting;
      TextView txtMeetingStarting = rootView.findViewById(id);
      if (txtMeetingStarting == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      return new ActivitySubscribeMeetingRoomBinding((ConstraintLayout) rootView, btnSubmit,
          editMeetingDept, editMeetingDes, editMeetingLongTime, editMeetingName,
          editMeetingPersonCont, frameLayout, binding_include, isRtc, txtMeetingEndTime,
          txtMeetingRoom, txtMeetingStartTime, txtMeetingStarting, txtType);
    }
    // getResourceName turns the int id into its full name, for example package:id/btn_submit when
    // btn_submit is missing, which is easier to trace than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
