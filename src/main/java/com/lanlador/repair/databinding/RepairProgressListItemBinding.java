/*
 * Binds one repair_progress_list_item row: a nested ConstraintLayout, an image, a picture list,
 * two text views and a plain View, all held in final fields next to the row root. inflate builds
 * the row detached and attaches it to a parent only when asked. It then calls bind, which resolves
 * the six ids in order and throws naming the first one absent.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;

// ViewBinding implementation for repair_progress_list_item.xml.
public final class RepairProgressListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the row, distinct from rootView, which is the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout conPoint;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final MultiImageView pointPicList;

  @NonNull
  public final TextView txtPointInfo;

  @NonNull
  public final TextView txtPointTime;

  /**
   * Typed as plain View, so bind assigns it without a cast and a widget of any type with the view
   * id satisfies it.
   */
  @NonNull
  public final View view;

  private RepairProgressListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPoint, @NonNull AppCompatImageView ivPoint,
      @NonNull MultiImageView pointPicList, @NonNull TextView txtPointInfo,
      @NonNull TextView txtPointTime, @NonNull View view) {
    this.rootView = rootView;
    this.conPoint = conPoint;
    this.ivPoint = ivPoint;
    this.pointPicList = pointPicList;
    this.txtPointInfo = txtPointInfo;
    this.txtPointTime = txtPointTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; the row is attached separately, so a null
    // parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.repair_progress_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairProgressListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.con_point;
      ConstraintLayout conPoint = (ConstraintLayout) rootView.findViewById(id);
      if (conPoint == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = (AppCompatImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.point_pic_list;
      MultiImageView pointPicList = (MultiImageView) rootView.findViewById(id);
      if (pointPicList == null) {
        break missingId;
      }

      id = R.id.txt_point_info;
      TextView txtPointInfo = (TextView) rootView.findViewById(id);
      if (txtPointInfo == null) {
        break missingId;
      }

      id = R.id.txt_point_time;
      TextView txtPointTime = (TextView) rootView.findViewById(id);
      if (txtPointTime == null) {
        break missingId;
      }

      // The one lookup without a cast; it fails only when no view in the row carries R.id.view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new RepairProgressListItemBinding((ConstraintLayout) rootView, conPoint, ivPoint,
          pointPicList, txtPointInfo, txtPointTime, view);
    }
    // With id left at the failed lookup, the message names that entry, for example the
    // point_pic_list id when the picture list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
