/*
 * Binds the dialog_blelock_add_layout tree, whose root is a RoundRelativeLayout, to four text
 * views. inflate creates the tree and hands its root to bind. bind finds close_btn, state_text,
 * text_ble_step and text_ble_tips in that order. It returns them in a holder whose fields never
 * change, or throws, naming the first missing id. getRoot returns the root with its
 * RoundRelativeLayout type, so callers need no cast.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.valvolia.base_utils.R;

public final class DialogBlelockAddLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * A TextView rather than a Button, so any click handling for it is set on this TextView.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView textBleStep;

  @NonNull
  public final TextView textBleTips;

  /**
   * Private, so instances are made only by bind after all four views are found.
   */
  private DialogBlelockAddLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView stateText, @NonNull TextView textBleStep,
      @NonNull TextView textBleTips) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.stateText = stateText;
    this.textBleStep = textBleStep;
    this.textBleTips = textBleTips;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlelockAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlelockAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The inflater is told not to attach, so the attach step
    // below adds the root at most once.
    View root = inflater.inflate(R.layout.dialog_blelock_add_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlelockAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = (TextView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = (TextView) rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.text_ble_step;
      TextView textBleStep = (TextView) rootView.findViewById(id);
      if (textBleStep == null) {
        break missingId;
      }

      id = R.id.text_ble_tips;
      TextView textBleTips = (TextView) rootView.findViewById(id);
      if (textBleTips == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RoundRelativeLayout.
      return new DialogBlelockAddLayoutBinding((RoundRelativeLayout) rootView, closeBtn, stateText,
          textBleStep, textBleTips);
    }
    // If close_btn is missing, it alone is named in the message and the remaining three lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
