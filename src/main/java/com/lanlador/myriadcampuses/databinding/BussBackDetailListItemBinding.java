/*
 * Binds the views of the buss_back_detail_list_item layout to typed public fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up seven child views by id and passes them, with the root, to the
 * private constructor. A caller that already holds an inflated root can call bind directly. Every
 * field is final and set once, and bind throws rather than return a binding with any field null.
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
import com.valvolia.base_utils.view.MultiImageView;

public final class BussBackDetailListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a caller adds to a container
   * or hands to a list adapter as the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conPoint;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final MultiImageView pointPicList;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPointInfo;

  @NonNull
  public final TextView txtPointTime;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all seven
   * lookups succeed.
   */
  private BussBackDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPoint, @NonNull AppCompatImageView ivPoint,
      @NonNull MultiImageView pointPicList, @NonNull TextView txtName,
      @NonNull TextView txtPointInfo, @NonNull TextView txtPointTime, @NonNull View view) {
    this.rootView = rootView;
    this.conPoint = conPoint;
    this.ivPoint = ivPoint;
    this.pointPicList = pointPicList;
    this.txtName = txtName;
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
  public static BussBackDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BussBackDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs for its
    // cast. Passing true would return the parent instead. The parent still supplies layout params.
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.buss_back_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BussBackDetailListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return below and leaves id set to the lookup that failed. For example,
    // a layout lacking txt_name exits with id = R.id.txt_name, and the message names that entry.
    missingId: {
      id = R.id.con_point;
      ConstraintLayout conPoint = rootView.findViewById(id);
      if (conPoint == null) {
        break missingId;
      }

      id = R.id.iv_point;
      AppCompatImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.point_pic_list;
      MultiImageView pointPicList = rootView.findViewById(id);
      if (pointPicList == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_point_info;
      TextView txtPointInfo = rootView.findViewById(id);
      if (txtPointInfo == null) {
        break missingId;
      }

      id = R.id.txt_point_time;
      TextView txtPointTime = rootView.findViewById(id);
      if (txtPointTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; a root of another
      // type throws ClassCastException here.
      return new BussBackDetailListItemBinding((ConstraintLayout) rootView, conPoint, ivPoint,
          pointPicList, txtName, txtPointInfo, txtPointTime, view);
    }
    // getResourceName turns the numeric id into the readable "package:id/name" form, so the
    // exception text shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
