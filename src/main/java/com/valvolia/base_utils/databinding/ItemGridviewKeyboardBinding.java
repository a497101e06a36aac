/*
 * Wraps one inflated item_gridview_keyboard view, a FrameLayout root with a delete icon, a key
 * container and two key labels, and exposes those four children as final fields. inflate builds
 * the tree and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one that is absent, so a returned holder always has all four views set.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class ItemGridviewKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvKeyEng;

  private ItemGridviewKeyboardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llKeys, @NonNull TextView tvKey, @NonNull TextView tvKeyEng) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llKeys = llKeys;
    this.tvKey = tvKey;
    this.tvKeyEng = tvKeyEng;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards still lets parent supply
    // layout params. A null parent with attachToParent false just yields an unattached root.
    View root = inflater.inflate(R.layout.item_gridview_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that failed. For example, a layout lacking tv_key but having iv_delete and ll_keys exits
    // at the third check with id equal to R.id.tv_key.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_keys;
      LinearLayout llKeys = rootView.findViewById(id);
      if (llKeys == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_key_eng;
      TextView tvKeyEng = rootView.findViewById(id);
      if (tvKeyEng == null) {
        break missingId;
      }

      return new ItemGridviewKeyboardBinding((FrameLayout) rootView, ivDelete, llKeys, tvKey,
          tvKeyEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
