/*
 * Binds the name_sort_layout layout, whose root is a RelativeLayout, to twenty-one typed child
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves the
 * ids one by one in field order, casting each where the field has a narrower type. It builds the
 * binding only when all twenty-one are found, and otherwise throws naming the first missing id.
 * The constructor only stores what bind found, and nothing is changed afterwards.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class NameSortLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divideFour;

  @NonNull
  public final View divideOne;

  @NonNull
  public final View divideThree;

  @NonNull
  public final View divideTwo;

  @NonNull
  public final ImageView imName;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final ImageView ivHandleTime;

  @NonNull
  public final ImageView ivNotHandle;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final RelativeLayout rlHandle;

  /**
   * Typed LinearLayout, unlike the other rl fields, which are RelativeLayout; bind casts rl_layout
   * to match.
   */
  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNotHandle;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvHandleSort;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvNameSchool;

  @NonNull
  public final TextView tvNameSort;

  @NonNull
  public final TextView tvNotHandle;

  /**
   * Kept as plain View like the four divide fields, so its lookup needs no cast.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Adding a view means
   * changing the field, this signature, its assignment and the call in bind together.
   */
  private NameSortLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divideFour,
      @NonNull View divideOne, @NonNull View divideThree, @NonNull View divideTwo,
      @NonNull ImageView imName, @NonNull ImageView ivHandle, @NonNull ImageView ivHandleTime,
      @NonNull ImageView ivNotHandle, @NonNull ImageView ivSchool, @NonNull RelativeLayout rlHandle,
      @NonNull LinearLayout rlLayout, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNotHandle, @NonNull RelativeLayout rlSchool,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvHandleSort,
      @NonNull TextView tvHandleTime, @NonNull TextView tvNameSchool,
      @NonNull TextView tvNameSort, @NonNull TextView tvNotHandle, @NonNull View view1) {
    this.rootView = rootView;
    this.divideFour = divideFour;
    this.divideOne = divideOne;
    this.divideThree = divideThree;
    this.divideTwo = divideTwo;
    this.imName = imName;
    this.ivHandle = ivHandle;
    this.ivHandleTime = ivHandleTime;
    this.ivNotHandle = ivNotHandle;
    this.ivSchool = ivSchool;
    this.rlHandle = rlHandle;
    this.rlLayout = rlLayout;
    this.rlName = rlName;
    this.rlNotHandle = rlNotHandle;
    this.rlSchool = rlSchool;
    this.rlTime = rlTime;
    this.tvHandleSort = tvHandleSort;
    this.tvHandleTime = tvHandleTime;
    this.tvNameSchool = tvNameSchool;
    this.tvNameSort = tvNameSort;
    this.tvNotHandle = tvNotHandle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root wherever it is
   * needed.
   */
  @NonNull
  public static NameSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent; the
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.name_sort_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameSortLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twenty-one lookups run in order, and the first null ends the block. For example, with
    // divide_one and tv_not_handle both missing, the exception names divide_one only.
    missingId: {
      id = R.id.divide_four;
      // No cast for the four divider views, so a view of any type carrying these ids satisfies the
      // lookup.
      View divideFour = rootView.findViewById(id);
      if (divideFour == null) {
        break missingId;
      }

      id = R.id.divide_one;
      View divideOne = rootView.findViewById(id);
      if (divideOne == null) {
        break missingId;
      }

      id = R.id.divide_three;
      View divideThree = rootView.findViewById(id);
      if (divideThree == null) {
        break missingId;
      }

      id = R.id.divide_two;
      View divideTwo = rootView.findViewById(id);
      if (divideTwo == null) {
        break missingId;
      }

      id = R.id.im_name;
      // A view with this id that is not an ImageView throws ClassCastException here instead of
      // reaching the null check.
      ImageView imName = (ImageView) rootView.findViewById(id);
      if (imName == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = (ImageView) rootView.findViewById(id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.iv_handle_time;
      ImageView ivHandleTime = (ImageView) rootView.findViewById(id);
      if (ivHandleTime == null) {
        break missingId;
      }

      id = R.id.iv_not_handle;
      ImageView ivNotHandle = (ImageView) rootView.findViewById(id);
      if (ivNotHandle == null) {
        break missingId;
      }

      id = R.id.iv_school;
      ImageView ivSchool = (ImageView) rootView.findViewById(id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.rl_handle;
      RelativeLayout rlHandle = (RelativeLayout) rootView.findViewById(id);
      if (rlHandle == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // Cast to LinearLayout. A RelativeLayout with this id would throw ClassCastException,
      // although the neighbouring rl ids expect exactly that type.
      LinearLayout rlLayout = (LinearLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_not_handle;
      RelativeLayout rlNotHandle = (RelativeLayout) rootView.findViewById(id);
      if (rlNotHandle == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = (RelativeLayout) rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = (RelativeLayout) rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_sort;
      TextView tvHandleSort = (TextView) rootView.findViewById(id);
      if (tvHandleSort == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = (TextView) rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_name_school;
      TextView tvNameSchool = (TextView) rootView.findViewById(id);
      if (tvNameSchool == null) {
        break missingId;
      }

      id = R.id.tv_name_sort;
      TextView tvNameSort = (TextView) rootView.findViewById(id);
      if (tvNameSort == null) {
        break missingId;
      }

      id = R.id.tv_not_handle;
      TextView tvNotHandle = (TextView) rootView.findViewById(id);
      if (tvNotHandle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup. If only view1 is missing, all twenty earlier views were found, yet no binding
      // is built.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind rejects any other root type with
      // ClassCastException.
      return new NameSortLayoutBinding((RelativeLayout) rootView, divideFour, divideOne,
          divideThree, divideTwo, imName, ivHandle, ivHandleTime, ivNotHandle, ivSchool, rlHandle,
          rlLayout, rlName, rlNotHandle, rlSchool, rlTime, tvHandleSort, tvHandleTime,
          tvNameSchool, tvNameSort, tvNotHandle, view1);
    }
    // Only reached after a break, with id naming the failed lookup; getResourceName gives its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
