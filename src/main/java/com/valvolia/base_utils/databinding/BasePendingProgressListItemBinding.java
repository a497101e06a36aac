/*
 * Binds a pending progress list item with a LinearLayout root, holding nine child views including
 * a CircleView and a NineGridImageView. inflate builds the tree detached, adds it to parent when
 * asked, and hands it to bind. bind looks up the nine ids in declaration order, stops at the first
 * absent one and throws a NullPointerException naming it, so a binding exists only when every view
 * was found.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.view.CircleView;
import com.valvolia.base_utils.view.ninegridlayout.NineGridImageView;

/**
 * All view fields are final and set once by the private constructor, which only bind calls.
 */
public final class BasePendingProgressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final NineGridImageView imgs;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtPerson;

  @NonNull
  public final TextView txtTime;

  private BasePendingProgressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView circleView, @NonNull NineGridImageView imgs,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llEnd, @NonNull LinearLayout llTop,
      @NonNull TextView txtContent, @NonNull TextView txtInfo, @NonNull TextView txtPerson,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.imgs = imgs;
    this.llCenter = llCenter;
    this.llEnd = llEnd;
    this.llTop = llTop;
    this.txtContent = txtContent;
    this.txtInfo = txtInfo;
    this.txtPerson = txtPerson;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePendingProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePendingProgressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies parent's layout params but returns the inflated
    // root itself, which bind requires; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.base_pending_progress_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException before any binding is
      // made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePendingProgressListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.circleView;
      // findViewById checks rootView and then its descendants, returning the first view whose id
      // matches.
      CircleView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imgs;
      // The lookup is typed as NineGridImageView, so a view with this id of another type throws
      // ClassCastException here.
      NineGridImageView imgs = rootView.findViewById(id);
      if (imgs == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_person;
      TextView txtPerson = rootView.findViewById(id);
      if (txtPerson == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        // If only txt_time is absent, the eight earlier lookups succeed and id is R.id.txt_time
        // when the block exits.
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // nine lookups.
      return new BasePendingProgressListItemBinding((LinearLayout) rootView, circleView, imgs,
          llCenter, llEnd, llTop, txtContent, txtInfo, txtPerson, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
