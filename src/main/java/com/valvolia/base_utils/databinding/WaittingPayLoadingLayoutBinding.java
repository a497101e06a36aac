/*
 * Binds the pay-waiting layout to typed final fields: a LinearLayout root holding a progress
 * indicator and two text views. inflate always inflates the layout detached, then adds the root to
 * the parent only if asked. It then hands the root to bind, which resolves the three children by
 * id in order and fails on the first one that is missing.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.valvolia.base_utils.R;

public final class WaittingPayLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingProgress;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSub;

  private WaittingPayLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingProgress, @NonNull TextView txtInfo,
      @NonNull TextView txtSub) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.txtInfo = txtInfo;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaittingPayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaittingPayLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.waitting_pay_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaittingPayLoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed; for example, a missing txt_sub view ends with
    // id set to R.id.txt_sub and is reported by that name.
    missingId: {
      id = R.id.loading_progress;
      AVLoadingIndicatorView loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = rootView.findViewById(id);
      if (txtSub == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new WaittingPayLoadingLayoutBinding((LinearLayout) rootView, loadingProgress, txtInfo,
          txtSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
