/*
 * Gives typed access to the views of the home_msg_list_item layout: one icon and four text views
 * under a ConstraintLayout root. Both inflate overloads build the view tree and then always pass
 * it to bind. bind looks up each required view by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a built binding never holds a null view. If any
 * lookup fails, bind throws a NullPointerException that names the first missing id.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class HomeMsgListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtMsgNum;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private HomeMsgListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMsg, @NonNull TextView txtInfo, @NonNull TextView txtMsgNum,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.txtInfo = txtInfo;
    this.txtMsgNum = txtMsgNum;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the parent is used
    // only to resolve layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_msg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMsgListItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the missing view; e.g. if
    // txt_time is absent, iv_msg, txt_info and txt_msg_num are found and the message names
    // txt_time, while txt_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv_msg;
      AppCompatImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_msg_num;
      TextView txtMsgNum = rootView.findViewById(id);
      if (txtMsgNum == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new HomeMsgListItemBinding((ConstraintLayout) rootView, ivMsg, txtInfo, txtMsgNum,
          txtTime, txtTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
