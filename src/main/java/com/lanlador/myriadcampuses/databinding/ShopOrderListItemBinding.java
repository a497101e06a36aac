/*
 * Exposes the shop_order_list_item layout as a ConstraintLayout root plus one ImageView and seven
 * TextViews, all held in final fields. The inflate overloads create the tree and call bind, which
 * resolves all eight children in a fixed order before building the instance through the private
 * constructor. Callers read the fields directly; no method changes them.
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

public final class ShopOrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView txtOrderMoney;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayState;

  @NonNull
  public final TextView txtPayTime;

  @NonNull
  public final TextView txtPayUser;

  private ShopOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull TextView textView74, @NonNull TextView textView76,
      @NonNull TextView txtOrderMoney, @NonNull TextView txtOrderState,
      @NonNull TextView txtPayState, @NonNull TextView txtPayTime, @NonNull TextView txtPayUser) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.txtOrderMoney = txtOrderMoney;
    this.txtOrderState = txtOrderState;
    this.txtPayState = txtPayState;
    this.txtPayTime = txtPayTime;
    this.txtPayUser = txtPayUser;
  }

  /**
   * Returns the stored root, the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and its XML layout params are not applied; the
   * caller must add it to a container.
   */
  @NonNull
  public static ShopOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that inflate returns this layout's root, which bind requires,
    // instead of the parent. The parent is attached to only afterwards, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null jumps past the return with id still set
    // to that child's id. For example, if the first seven children exist but txt_pay_user does
    // not, id is txt_pay_user's id when the block exits.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.txt_order_money;
      TextView txtOrderMoney = rootView.findViewById(id);
      if (txtOrderMoney == null) {
        break missingId;
      }

      id = R.id.txt_order_state;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txt_pay_state;
      TextView txtPayState = rootView.findViewById(id);
      if (txtPayState == null) {
        break missingId;
      }

      id = R.id.txt_pay_time;
      TextView txtPayTime = rootView.findViewById(id);
      if (txtPayTime == null) {
        break missingId;
      }

      id = R.id.txt_pay_user;
      TextView txtPayUser = rootView.findViewById(id);
      if (txtPayUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. The eight children are
      // passed by position, so their order must match the constructor's parameters whenever a view
      // is added or removed.
      return new ShopOrderListItemBinding((ConstraintLayout) rootView, imageView14, textView74,
          textView76, txtOrderMoney, txtOrderState, txtPayState, txtPayTime, txtPayUser);
    }
    // Turns the numeric id into a readable name, for example
    // "com.lanlador.myriadcampuses:id/txt_pay_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
