/*
 * Binds the base_success_dialog_layout tree to typed fields: a button, an AppCompatImageView and
 * two text views. inflate creates the tree and hands its root to bind. bind finds each view by id
 * in a fixed order and either returns a holder with fields that never change or throws, naming the
 * first id it could not find. Callers set text, image and click handling through the public
 * fields, and use getRoot to place the tree.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BaseSuccessDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView txtDialogInfo;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private, so an instance only exists after bind has found all four views.
   */
  private BaseSuccessDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull AppCompatImageView imageView, @NonNull TextView txtDialogInfo,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageView = imageView;
    this.txtDialogInfo = txtDialogInfo;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so passing true here as
    // well would add the root twice.
    View root = inflater.inflate(R.layout.base_success_dialog_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSuccessDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_yes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The cast needs the view with this id to be an AppCompatImageView or a subclass. Any other
      // type throws a ClassCastException instead of the missing-view error below.
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_dialog_info;
      TextView txtDialogInfo = (TextView) rootView.findViewById(id);
      if (txtDialogInfo == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = (TextView) rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws a ClassCastException
      // even though all four children were found.
      return new BaseSuccessDialogLayoutBinding((LinearLayout) rootView, btnYes, imageView,
          txtDialogInfo, txtDialogTitle);
    }
    // The resource name of the first id that was not found, such as that of txt_dialog_info if the
    // text views are absent. The next lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
