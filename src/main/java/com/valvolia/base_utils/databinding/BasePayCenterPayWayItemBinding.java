/*
 * Binds a pay way row layout with a ConstraintLayout root holding a CheckBox, an icon, a
 * LinearLayout and a label. inflate makes the tree detached, optionally adds it to parent, and
 * bind resolves the four views by id in order, throwing with the first absent id's resource name.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BasePayCenterPayWayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checked;

  @NonNull
  public final AppCompatImageView ivPayType;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtPayType;

  private BasePayCenterPayWayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checked, @NonNull AppCompatImageView ivPayType, @NonNull LinearLayout ll,
      @NonNull TextView txtPayType) {
    this.rootView = rootView;
    this.checked = checked;
    this.ivPayType = ivPayType;
    this.ll = ll;
    this.txtPayType = txtPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePayCenterPayWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePayCenterPayWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root for bind while using parent for
    // layout params; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.base_pay_center_pay_way_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePayCenterPayWayItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checked;
      // Lookups include rootView itself and return the first view with the id, so a later view
      // with the same id deeper in the tree is not picked.
      CheckBox checked = rootView.findViewById(id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.iv_pay_type;
      AppCompatImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      // When checked and iv_pay_type are found but ll is not, id is R.id.ll and the message names
      // it.
      if (ll == null) {
        break missingId;
      }

      id = R.id.txt_pay_type;
      TextView txtPayType = rootView.findViewById(id);
      if (txtPayType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // after every lookup has passed.
      return new BasePayCenterPayWayItemBinding((ConstraintLayout) rootView, checked, ivPayType, ll,
          txtPayType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
