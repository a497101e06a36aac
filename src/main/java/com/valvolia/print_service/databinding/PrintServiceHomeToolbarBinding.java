/*
 * Binds the print_service_home_toolbar layout, whose LinearLayout root holds back, search and
 * upload image views and a title TextView. It is used on its own through inflate, and also as the
 * include inside ActivityPrintServiceMainBinding, whose bind passes the included view to this
 * class's bind. Three image ids and the title id are looked up under the root. ll_top_layout is
 * never looked up; the root itself is used for it, so llTopLayout and getRoot return the same
 * view.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.print_service.R;

public final class PrintServiceHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivUpload;

  /**
   * The same object as rootView; there is no separate lookup for it.
   */
  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TextView txtTitleCenter;

  private PrintServiceHomeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivUpload, @NonNull LinearLayout llTopLayout,
      @NonNull TextView txtTitleCenter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivUpload = ivUpload;
    this.llTopLayout = llTopLayout;
    this.txtTitleCenter = txtTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintServiceHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the toolbar gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintServiceHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_service_home_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintServiceHomeToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is iv_back, iv_search, iv_upload, txt_title_center; the root cast sits
      // between the third and fourth checks and never breaks out.
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so a root that is not a LinearLayout
      // throws ClassCastException here, before txt_title_center is checked.
      LinearLayout llTopLayout = (LinearLayout) rootView;

      id = R.id.txt_title_center;
      TextView txtTitleCenter = rootView.findViewById(id);
      if (txtTitleCenter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llTopLayout.
      return new PrintServiceHomeToolbarBinding((LinearLayout) rootView, ivBack, ivSearch, ivUpload,
          llTopLayout, txtTitleCenter);
    }
    // For example, with iv_search missing, id holds R.id.iv_search when the block exits, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
