/*
 * Binds the repair_search_toolbar layout, whose root must be a LinearLayout, to three typed
 * children: an AppCompatEditText, a plain View and a TextView. Both inflate overloads end in bind,
 * which resolves each child by ID in a fixed order and throws naming the first absent one, so a
 * returned binding has every field set.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class RepairSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchInfo;

  /**
   * Typed only as View, so whatever view class sits under this ID is accepted without a cast
   * failure.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView txtTitleRight;

  private RepairSearchToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editSearchInfo, @NonNull View statusBarView,
      @NonNull TextView txtTitleRight) {
    this.rootView = rootView;
    this.editSearchInfo = editSearchInfo;
    this.statusBarView = statusBarView;
    this.txtTitleRight = txtTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.repair_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search_info;
      AppCompatEditText editSearchInfo = rootView.findViewById(id);
      if (editSearchInfo == null) {
        break missingId;
      }

      // The ID is assigned inside the argument, before findViewById runs, so the error path still
      // names status_bar_view if this lookup returns null.
      View statusBarView = rootView.findViewById(id = R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.txt_title_right;
      TextView txtTitleRight = rootView.findViewById(id);
      if (txtTitleRight == null) {
        break missingId;
      }

      return new RepairSearchToolbarBinding((LinearLayout) rootView, editSearchInfo, statusBarView,
          txtTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
