/*
 * Binds the file_list_item layout, a ConstraintLayout holding two image views and a Space, and
 * exposes them as fields. inflate creates the view tree and calls bind. bind finds file_item,
 * iv_delete and space3 in that order and builds the binding, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class FileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fileItem;

  @NonNull
  public final AppCompatImageView ivDelete;

  /**
   * The Space is required like any other view with an ID, so removing it from the layout makes
   * bind throw even though it draws nothing.
   */
  @NonNull
  public final Space space3;

  private FileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fileItem, @NonNull AppCompatImageView ivDelete,
      @NonNull Space space3) {
    this.rootView = rootView;
    this.fileItem = fileItem;
    this.ivDelete = ivDelete;
    this.space3 = space3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if any, supplies LayoutParams only; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.file_item;
      AppCompatImageView fileItem = rootView.findViewById(id);
      if (fileItem == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FileListItemBinding((ConstraintLayout) rootView, fileItem, ivDelete, space3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
