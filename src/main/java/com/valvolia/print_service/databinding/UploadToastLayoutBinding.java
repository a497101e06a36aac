/*
 * Binds upload_toast_layout, a LinearLayout holding a cancel Button and two ImageViews under
 * btn_pc and btn_phone. inflate builds the view detached unless attachToParent is set, then calls
 * bind. bind resolves the three ids in the order btn_cancel, btn_pc, btn_phone and throws a
 * NullPointerException naming the first one absent. Callers rely on those ids and a LinearLayout
 * root staying in the layout.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.print_service.R;

public final class UploadToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * This is an ImageView, not a Button, despite the btn prefix, so the layout must declare an
   * ImageView or a subclass under btn_pc.
   */
  @NonNull
  public final ImageView btnPc;

  @NonNull
  public final ImageView btnPhone;

  private UploadToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView btnPc, @NonNull ImageView btnPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPc = btnPc;
    this.btnPhone = btnPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_toast_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadToastLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pc;
      ImageView btnPc = rootView.findViewById(id);
      if (btnPc == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups pass; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new UploadToastLayoutBinding((LinearLayout) rootView, btnCancel, btnPc, btnPhone);
    }
    // For example, with btn_phone missing, id holds R.id.btn_phone at the break, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
