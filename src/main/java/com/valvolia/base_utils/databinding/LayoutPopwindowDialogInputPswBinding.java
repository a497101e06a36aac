/*
 * Binds the password-input popup layout: a LinearLayout root holding a RecyclerView, a back icon
 * and a PswView. bind resolves three children by id and treats the root itself as popLayout, so a
 * holder carries four references from one tree. inflate always goes through bind, giving the same
 * checks whichever entry point is used.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.view.PswView;

public final class LayoutPopwindowDialogInputPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final PswView pswView;

  private LayoutPopwindowDialogInputPswBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridView, @NonNull ImageView ivBack, @NonNull LinearLayout popLayout,
      @NonNull PswView pswView) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.popLayout = popLayout;
    this.pswView = pswView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_popwindow_dialog_input_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowDialogInputPswBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // popLayout is the root itself, taken without a lookup. It never triggers the missing-id
      // path and holds the same object that getRoot returns. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.pswView;
      PswView pswView = rootView.findViewById(id);
      if (pswView == null) {
        break missingId;
      }

      return new LayoutPopwindowDialogInputPswBinding((LinearLayout) rootView, gridView, ivBack,
          popLayout, pswView);
    }
    // getResourceName turns the failed integer id into its full resource name, package, type and
    // entry together, so the exception message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
