/*
 * Binds choose_pay_way_list_dialog: a RecyclerView, a back ImageView, a TextView and a plain View,
 * all under a ConstraintLayout root. inflate creates the layout and hands the root to bind. bind
 * finds the four children by id and throws, naming the first one absent. The binding only holds
 * references; nothing here sets an adapter or listener on any of them.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ChoosePayWayListDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as the content view for whatever hosts this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, so the view carrying choose_list must be a RecyclerView or a subclass
   * of it.
   */
  @NonNull
  public final RecyclerView chooseList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtToast;

  /**
   * Typed as View, so bind accepts any view class carrying this id and checks only that it exists.
   */
  @NonNull
  public final View view27;

  private ChoosePayWayListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseList, @NonNull ImageView ivBack, @NonNull TextView txtToast,
      @NonNull View view27) {
    this.rootView = rootView;
    this.chooseList = chooseList;
    this.ivBack = ivBack;
    this.txtToast = txtToast;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePayWayListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePayWayListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, not the parent. attachToParent true
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.choose_pay_way_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePayWayListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id at the failed lookup. For example, a missing iv_back gives id =
    // R.id.iv_back, and txt_toast and view27 are not searched.
    missingId: {
      id = R.id.choose_list;
      RecyclerView chooseList = rootView.findViewById(id);
      if (chooseList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txt_toast;
      TextView txtToast = rootView.findViewById(id);
      if (txtToast == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = rootView.findViewById(id);
      if (view27 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise it throws ClassCastException.
      return new ChoosePayWayListDialogBinding((ConstraintLayout) rootView, chooseList, ivBack,
          txtToast, view27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
