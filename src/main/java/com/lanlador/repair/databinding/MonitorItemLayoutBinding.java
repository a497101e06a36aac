/*
 * Binds the nine child views of the monitor_item_layout layout to typed final fields under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each id below that root, failing on the first missing one, and only then builds the
 * binding through the private constructor. Instances carry no state beyond the view references
 * fixed at construction.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class MonitorItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView handleName;

  @NonNull
  public final TextView handleNum;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShcool;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView waitName;

  @NonNull
  public final TextView waitNum;

  /**
   * Reachable only from bind, after every argument has been found non-null.
   */
  private MonitorItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View dividerOne,
      @NonNull TextView handleName, @NonNull TextView handleNum, @NonNull TextView tvHandleTime,
      @NonNull TextView tvName, @NonNull TextView tvShcool, @NonNull TextView tvTime,
      @NonNull TextView waitName, @NonNull TextView waitNum) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.handleName = handleName;
    this.handleNum = handleNum;
    this.tvHandleTime = tvHandleTime;
    this.tvName = tvName;
    this.tvShcool = tvShcool;
    this.tvTime = tvTime;
    this.waitName = waitName;
    this.waitNum = waitNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below so that the return value is always the
    // layout root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.monitor_item_layout, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // divider_one is looked up first. If both it and wait_num are missing, only divider_one
    // appears in the exception.
    missingId: {
      id = R.id.divider_one;
      // Kept as plain View, so no cast is made and any view type with this id is accepted.
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.handle_name;
      TextView handleName = (TextView) rootView.findViewById(id);
      if (handleName == null) {
        break missingId;
      }

      id = R.id.handle_num;
      TextView handleNum = (TextView) rootView.findViewById(id);
      if (handleNum == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = (TextView) rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shcool;
      TextView tvShcool = (TextView) rootView.findViewById(id);
      if (tvShcool == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wait_name;
      TextView waitName = (TextView) rootView.findViewById(id);
      if (waitName == null) {
        break missingId;
      }

      id = R.id.wait_num;
      TextView waitNum = (TextView) rootView.findViewById(id);
      if (waitNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a RelativeLayout.
      return new MonitorItemLayoutBinding((RelativeLayout) rootView, dividerOne, handleName,
          handleNum, tvHandleTime, tvName, tvShcool, tvTime, waitName, waitNum);
    }
    // id still holds the lookup that failed, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
