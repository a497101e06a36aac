/*
 * Binds the setting_toast_layout views to typed fields: inflate loads the layout and passes its
 * root to bind, which casts that root and looks up the toast text view before building the
 * binding.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.idl.face.platform.ui.R;

public final class SettingToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toastLayout;

  @NonNull
  public final TextView toastTxt;

  private SettingToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toastLayout, @NonNull TextView toastTxt) {
    this.rootView = rootView;
    // toastLayout is the same object as rootView, because bind passes the cast root for both.
    this.toastLayout = toastLayout;
    this.toastTxt = toastTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the addView call below does the attaching; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingToastLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout toastLayout = (RelativeLayout) rootView;

    int id;
    // A found view returns from inside this labeled block, while a missing one breaks out to the
    // error path.
    missingId: {
      id = R.id.toast_txt;
      TextView toastTxt = rootView.findViewById(id);
      if (toastTxt == null) {
        break missingId;
      }

      return new SettingToastLayoutBinding((RelativeLayout) rootView, toastLayout, toastTxt);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
