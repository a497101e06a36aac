/*
 * Binds the shop_new_state_item layout to typed fields for its root and five children, one of them
 * the project's SingleLineZoomTextView. Construction runs inflate, then bind, then the private
 * constructor, and bind can also take a root inflated elsewhere. The first required child that
 * cannot be found stops binding with a NullPointerException, so no partly bound instance is ever
 * returned.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.SingleLineZoomTextView;

public final class ShopNewStateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final SingleLineZoomTextView txtInfo;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtPrice;

  /**
   * Reached only from bind, so every argument has already passed its null check; the fields are
   * final and are never reassigned.
   */
  private ShopNewStateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull TextView txtDate,
      @NonNull SingleLineZoomTextView txtInfo, @NonNull TextView txtPayWay,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.txtDate = txtDate;
    this.txtInfo = txtInfo;
    this.txtPayWay = txtPayWay;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root is detached, gets no parent layout
   * params and must be added to a container by the caller.
   */
  @NonNull
  public static ShopNewStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopNewStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root rather than the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_new_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopNewStateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_info;
      // The assignment makes findViewById's generic result a SingleLineZoomTextView, so a
      // different widget under txt_info fails with ClassCastException here instead of taking the
      // missing-id path.
      SingleLineZoomTextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ShopNewStateItemBinding((ConstraintLayout) rootView, imageView13, txtDate, txtInfo,
          txtPayWay, txtPrice);
    }
    // getResourceName yields the "package:type/entry" form, so the message reads like "...:
    // com.lanlador.myriadcampuses:id/txt_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
