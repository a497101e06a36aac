/*
 * Holds the banner view of a head layout whose root is a LinearLayout. inflate creates the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.youth.banner.Banner;

/**
 * Binding for y_d_requests_main_head: the banner of the IT desk home.
 */
public final class YDRequestsMainHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  private YDRequestsMainHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YDRequestsMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YDRequestsMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y_d_requests_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YDRequestsMainHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // If the banner is absent, the break leaves id as R.id.banner, whose resource name goes into
      // the NullPointerException below. ActivityYDRequestsMainBindingImpl calls this bind on its
      // head slot, so a head without a banner fails there as well.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new YDRequestsMainHeadBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
