/*
 * Binds the rework layout: a text input, a toolbar wrapped in ToolbarWhiteBinding, and a picture
 * RecyclerView. The inflate overloads build the tree and hand it to bind, which checks the three
 * children in order and constructs the object only when all exist. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityReworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final ToolbarWhiteBinding include3;

  @NonNull
  public final RecyclerView picFileList;

  private ActivityReworkBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editInfo,
      @NonNull ToolbarWhiteBinding include3, @NonNull RecyclerView picFileList) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.include3 = include3;
    this.picFileList = picFileList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching is a separate step that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_info;
      EditText editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.include3;
      // The include root is fetched as a generic View and then wrapped, so callers reach toolbar
      // widgets through include3.
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include3 = ToolbarWhiteBinding.bind(include3);

      id = R.id.pic_file_list;
      RecyclerView picFileList = rootView.findViewById(id);
      if (picFileList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityReworkBinding((ConstraintLayout) rootView, editInfo, binding_include3,
          picFileList);
    }
    // If edit_info is present but include3 is not, the search stops there and pic_file_list is
    // never looked up, so the message names include3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
