/*
 * Holds typed references to the six child views of the app_list_item layout, so callers avoid
 * repeated ID lookups. Both inflate overloads end in bind, which finds each required view by ID in
 * a fixed order. If all are present it builds the holder; otherwise it throws a
 * NullPointerException naming the first absent ID. Every field is set once in the private
 * constructor and never changes.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class AppListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout flProgress;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumLabel;

  private AppListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout flProgress, @NonNull AppCompatImageView ivIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView txtName,
      @NonNull TextView txtNumLabel) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.txtName = txtName;
    this.txtNumLabel = txtNumLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a container
    // and is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the parent only supplies layout
    // params; attaching is done explicitly below. When attachToParent is true the parent must be
    // non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: if fl_progress is found but iv_icon is absent, id holds R.id.iv_icon at the break
    // and the message names that resource. When several views are absent, only the earliest one
    // checked is reported.
    missingId: {
      id = R.id.fl_progress;
      RelativeLayout flProgress = rootView.findViewById(id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_num_label;
      TextView txtNumLabel = rootView.findViewById(id);
      if (txtNumLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AppListItemBinding((ConstraintLayout) rootView, flProgress, ivIcon, progressBar,
          progressText, txtName, txtNumLabel);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
