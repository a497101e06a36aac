/*
 * Ties the views of the base_photo_choose_dialog layout to typed fields. An inflate call builds
 * the view tree and passes its root to bind, which looks up four buttons by id and wraps them,
 * with the root, in an object whose fields never change. Callers then reach each button through
 * its public field and the whole tree through getRoot.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BasePhotoChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFile;

  @NonNull
  public final Button btnPic;

  /**
   * Private, so every instance comes from bind, which has already checked that each button is
   * present.
   */
  private BasePhotoChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnCancel, @NonNull Button btnFile, @NonNull Button btnPic) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnFile = btnFile;
    this.btnPic = btnPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the step below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.base_photo_choose_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePhotoChooseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = (Button) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_file;
      Button btnFile = (Button) rootView.findViewById(id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_pic;
      Button btnPic = (Button) rootView.findViewById(id);
      if (btnPic == null) {
        break missingId;
      }

      return new BasePhotoChooseDialogBinding((LinearLayout) rootView, btnCamera, btnCancel,
          btnFile, btnPic);
    }
    // Turns the numeric id into its full resource name for the message. Lookups stop at the first
    // absent view: if both btn_cancel and btn_pic are missing, only btn_cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
