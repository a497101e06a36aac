/*
 * Binds a pay way list item with a ConstraintLayout root, a choice image, an icon and a type name
 * label. inflate creates the tree and passes it to bind, which resolves the three children by id
 * and throws naming the first one absent.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;

public final class BasePayWayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView txtTypeName;

  private BasePayWayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChoice, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.ivIcon = ivIcon;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePayWayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePayWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the view parent's layout params, while
    // keeping the new root as the returned view for bind.
    View root = inflater.inflate(R.layout.base_pay_way_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePayWayListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_choice;
      // Order matters only for the message: with both iv_choice and iv_icon absent, only iv_choice
      // is reported.
      AppCompatImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_type_name;
      TextView txtTypeName = rootView.findViewById(id);
      if (txtTypeName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not
      // NullPointerException.
      return new BasePayWayListItemBinding((ConstraintLayout) rootView, ivChoice, ivIcon,
          txtTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see the same exception type
    // as for a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
