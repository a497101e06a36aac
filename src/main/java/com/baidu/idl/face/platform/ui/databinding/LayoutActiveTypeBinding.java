/*
 * Wraps the layout_active_type layout in an object that exposes its root RelativeLayout plus seven
 * CheckBox fields and eight RelativeLayout fields. One of those RelativeLayouts, layoutActiveType,
 * is the root itself. inflate inflates without attaching, adds the root to the parent only on
 * request, and hands it to bind. bind resolves every id through findViewById in a fixed order, all
 * checkboxes first and then the row layouts. The first id that is missing aborts construction with
 * a NullPointerException carrying that resource name, so any binding that is returned has every
 * field non-null.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.face.platform.ui.R;

public final class LayoutActiveTypeBinding implements ViewBinding {
  /**
   * Same object as layoutActiveType, since bind passes the cast rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox actionliveBlinkCheckbox;

  @NonNull
  public final CheckBox actionliveLeftTurnCheckbox;

  @NonNull
  public final CheckBox actionliveLookUpCheckbox;

  @NonNull
  public final CheckBox actionliveNodCheckbox;

  @NonNull
  public final CheckBox actionliveOpenMouthCheckbox;

  @NonNull
  public final CheckBox actionliveRightTurnCheckbox;

  @NonNull
  public final CheckBox actionliveShakeHeadCheckbox;

  @NonNull
  public final RelativeLayout blinkLayout;

  @NonNull
  public final RelativeLayout layoutActiveType;

  @NonNull
  public final RelativeLayout leftTurnLayout;

  @NonNull
  public final RelativeLayout lookUpLayout;

  @NonNull
  public final RelativeLayout nodLayout;

  @NonNull
  public final RelativeLayout openMouthLayout;

  @NonNull
  public final RelativeLayout rightTurnLayout;

  @NonNull
  public final RelativeLayout shakeHeadLayout;

  /**
   * Private, so bind is the only way to build an instance, and only after all fourteen lookups
   * have succeeded.
   */
  private LayoutActiveTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox actionliveBlinkCheckbox, @NonNull CheckBox actionliveLeftTurnCheckbox,
      @NonNull CheckBox actionliveLookUpCheckbox, @NonNull CheckBox actionliveNodCheckbox,
      @NonNull CheckBox actionliveOpenMouthCheckbox,
      @NonNull CheckBox actionliveRightTurnCheckbox,
      @NonNull CheckBox actionliveShakeHeadCheckbox, @NonNull RelativeLayout blinkLayout,
      @NonNull RelativeLayout layoutActiveType, @NonNull RelativeLayout leftTurnLayout,
      @NonNull RelativeLayout lookUpLayout, @NonNull RelativeLayout nodLayout,
      @NonNull RelativeLayout openMouthLayout, @NonNull RelativeLayout rightTurnLayout,
      @NonNull RelativeLayout shakeHeadLayout) {
    this.rootView = rootView;
    this.actionliveBlinkCheckbox = actionliveBlinkCheckbox;
    this.actionliveLeftTurnCheckbox = actionliveLeftTurnCheckbox;
    this.actionliveLookUpCheckbox = actionliveLookUpCheckbox;
    this.actionliveNodCheckbox = actionliveNodCheckbox;
    this.actionliveOpenMouthCheckbox = actionliveOpenMouthCheckbox;
    this.actionliveRightTurnCheckbox = actionliveRightTurnCheckbox;
    this.actionliveShakeHeadCheckbox = actionliveShakeHeadCheckbox;
    this.blinkLayout = blinkLayout;
    this.layoutActiveType = layoutActiveType;
    this.leftTurnLayout = leftTurnLayout;
    this.lookUpLayout = lookUpLayout;
    this.nodLayout = nodLayout;
    this.openMouthLayout = openMouthLayout;
    this.rightTurnLayout = rightTurnLayout;
    this.shakeHeadLayout = shakeHeadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned root is the layout's own RelativeLayout,
    // which bind must cast, rather than the parent.
    View root = inflater.inflate(R.layout.layout_active_type, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveTypeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so that after a break the error names the view that
    // was not found.
    int id;
    // A break from any lookup below jumps past the return to the throw that follows this block.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both actionlive_nod_checkbox and
      // nod_layout were absent, the message would name the checkbox, because it is checked first.
      id = R.id.actionlive_blink_checkbox;
      CheckBox actionliveBlinkCheckbox = rootView.findViewById(id);
      if (actionliveBlinkCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_left_turn_checkbox;
      CheckBox actionliveLeftTurnCheckbox = rootView.findViewById(id);
      if (actionliveLeftTurnCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_look_up_checkbox;
      CheckBox actionliveLookUpCheckbox = rootView.findViewById(id);
      if (actionliveLookUpCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_nod_checkbox;
      CheckBox actionliveNodCheckbox = rootView.findViewById(id);
      if (actionliveNodCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_open_mouth_checkbox;
      CheckBox actionliveOpenMouthCheckbox = rootView.findViewById(id);
      if (actionliveOpenMouthCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_right_turn_checkbox;
      CheckBox actionliveRightTurnCheckbox = rootView.findViewById(id);
      if (actionliveRightTurnCheckbox == null) {
        break missingId;
      }

      id = R.id.actionlive_shake_head_checkbox;
      CheckBox actionliveShakeHeadCheckbox = rootView.findViewById(id);
      if (actionliveShakeHeadCheckbox == null) {
        break missingId;
      }

      id = R.id.blink_layout;
      RelativeLayout blinkLayout = rootView.findViewById(id);
      if (blinkLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by findViewById, so a root of another view type fails
      // here with a ClassCastException rather than the missing-id error.
      RelativeLayout layoutActiveType = (RelativeLayout) rootView;

      id = R.id.left_turn_layout;
      RelativeLayout leftTurnLayout = rootView.findViewById(id);
      if (leftTurnLayout == null) {
        break missingId;
      }

      id = R.id.look_up_layout;
      RelativeLayout lookUpLayout = rootView.findViewById(id);
      if (lookUpLayout == null) {
        break missingId;
      }

      id = R.id.nod_layout;
      RelativeLayout nodLayout = rootView.findViewById(id);
      if (nodLayout == null) {
        break missingId;
      }

      id = R.id.open_mouth_layout;
      RelativeLayout openMouthLayout = rootView.findViewById(id);
      if (openMouthLayout == null) {
        break missingId;
      }

      id = R.id.right_turn_layout;
      RelativeLayout rightTurnLayout = rootView.findViewById(id);
      if (rightTurnLayout == null) {
        break missingId;
      }

      id = R.id.shake_head_layout;
      RelativeLayout shakeHeadLayout = rootView.findViewById(id);
      if (shakeHeadLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new LayoutActiveTypeBinding((RelativeLayout) rootView, actionliveBlinkCheckbox,
          actionliveLeftTurnCheckbox, actionliveLookUpCheckbox, actionliveNodCheckbox,
          actionliveOpenMouthCheckbox, actionliveRightTurnCheckbox, actionliveShakeHeadCheckbox,
          blinkLayout, layoutActiveType, leftTurnLayout, lookUpLayout, nodLayout, openMouthLayout,
          rightTurnLayout, shakeHeadLayout);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows the
    // whole resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
