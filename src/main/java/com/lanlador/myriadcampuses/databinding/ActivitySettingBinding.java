/*
 * Binds the settings layout to typed views. inflate builds the tree from
 * R.layout.activity_setting, and bind looks up twelve children in a fixed order. The first child,
 * at R.id.include17, is wrapped in a ToorbarLayoutBinding. If any lookup returns null, bind builds
 * nothing and throws a NullPointerException naming that id. On success the binding holds the root,
 * the nested toolbar binding, one SwitchCompat and ten TextViews for callers to wire up.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, which is cast to ConstraintLayout
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, created in bind from the view at R.id.include17
   * before any other lookup.
   */
  @NonNull
  public final ToorbarLayoutBinding include17;

  /**
   * A SwitchCompat, so unlike the text rows below it holds an on/off state that callers can read
   * or set.
   */
  @NonNull
  public final SwitchCompat openPush;

  @NonNull
  public final TextView txtBussBack;

  @NonNull
  public final TextView txtChangePwd;

  @NonNull
  public final TextView txtChangeTel;

  @NonNull
  public final TextView txtCheckUpdate;

  @NonNull
  public final TextView txtClosePay;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtPush;

  @NonNull
  public final TextView txtUserTel;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so instances come only from bind after all twelve lookups have returned non-null
   * views.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToorbarLayoutBinding include17, @NonNull SwitchCompat openPush,
      @NonNull TextView txtBussBack, @NonNull TextView txtChangePwd, @NonNull TextView txtChangeTel,
      @NonNull TextView txtCheckUpdate, @NonNull TextView txtClosePay, @NonNull TextView txtContract,
      @NonNull TextView txtExit, @NonNull TextView txtPush, @NonNull TextView txtUserTel,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.include17 = include17;
    this.openPush = openPush;
    this.txtBussBack = txtBussBack;
    this.txtChangePwd = txtChangePwd;
    this.txtChangeTel = txtChangeTel;
    this.txtCheckUpdate = txtCheckUpdate;
    this.txtClosePay = txtClosePay;
    this.txtContract = txtContract;
    this.txtExit = txtExit;
    this.txtPush = txtPush;
    this.txtUserTel = txtUserTel;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater can use parent for layout params, with the
    // explicit addView below doing the attach. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id at the id that failed.
    missingId: {
      id = R.id.include17;
      View include17 = rootView.findViewById(id);
      if (include17 == null) {
        break missingId;
      }
      // The toolbar binding is built before open_push is looked up. A throw from it would end bind
      // before any later id is checked.
      ToorbarLayoutBinding binding_include17 = ToorbarLayoutBinding.bind(include17);

      id = R.id.open_push;
      SwitchCompat openPush = rootView.findViewById(id);
      if (openPush == null) {
        break missingId;
      }

      id = R.id.txt_buss_back;
      TextView txtBussBack = rootView.findViewById(id);
      if (txtBussBack == null) {
        break missingId;
      }

      id = R.id.txt_change_pwd;
      TextView txtChangePwd = rootView.findViewById(id);
      if (txtChangePwd == null) {
        break missingId;
      }

      id = R.id.txt_change_tel;
      TextView txtChangeTel = rootView.findViewById(id);
      if (txtChangeTel == null) {
        break missingId;
      }

      id = R.id.txt_check_update;
      TextView txtCheckUpdate = rootView.findViewById(id);
      if (txtCheckUpdate == null) {
        break missingId;
      }

      id = R.id.txt_close_pay;
      TextView txtClosePay = rootView.findViewById(id);
      if (txtClosePay == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = rootView.findViewById(id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = rootView.findViewById(id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txt_push;
      TextView txtPush = rootView.findViewById(id);
      if (txtPush == null) {
        break missingId;
      }

      id = R.id.txt_user_tel;
      TextView txtUserTel = rootView.findViewById(id);
      if (txtUserTel == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_include17, openPush,
          txtBussBack, txtChangePwd, txtChangeTel, txtCheckUpdate, txtClosePay, txtContract,
          txtExit, txtPush, txtUserTel, txtVersion);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // com.lanlador.myriadcampuses:id/open_push if the switch were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so both inflate overloads propagate it, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
