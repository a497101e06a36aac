/*
 * Binds the base_toast_list_opt_dialog_layout tree to two AppCompatButtons, a RecyclerView, a
 * nested LinearLayout and a title text view. inflate builds the tree and hands its root to bind.
 * bind looks up the five views in a fixed order and returns them, with the root, in a holder whose
 * fields never change. bind only finds the RecyclerView; giving it an adapter and a layout manager
 * is left to whoever holds the binding.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseToastListOptDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butNo;

  @NonNull
  public final AppCompatButton butYes;

  @NonNull
  public final RecyclerView contentList;

  /**
   * A LinearLayout inside the tree, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance is built by bind after all five lookups succeed.
   */
  private BaseToastListOptDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butNo, @NonNull AppCompatButton butYes,
      @NonNull RecyclerView contentList, @NonNull LinearLayout top, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butNo = butNo;
    this.butYes = butYes;
    this.contentList = contentList;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToastListOptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToastListOptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The attach step below keeps the root from being
    // added twice.
    View root = inflater.inflate(R.layout.base_toast_list_opt_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToastListOptDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butNo;
      // The cast needs an AppCompatButton or a subclass; a plain Button here would throw a
      // ClassCastException.
      AppCompatButton butNo = (AppCompatButton) rootView.findViewById(id);
      if (butNo == null) {
        break missingId;
      }

      id = R.id.butYes;
      AppCompatButton butYes = (AppCompatButton) rootView.findViewById(id);
      if (butYes == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = (RecyclerView) rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.top;
      // findViewById returns the first match in the tree, starting with the root itself, so the
      // root would be returned here if it had the id top.
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new BaseToastListOptDialogLayoutBinding((LinearLayout) rootView, butNo, butYes,
          contentList, top, tvTitle);
    }
    // Names only the first missing id in lookup order: if content_list and tvTitle are both
    // absent, the message names content_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
