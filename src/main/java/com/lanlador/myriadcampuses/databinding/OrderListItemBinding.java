/*
 * Wraps the order list item layout: one image view and four text views, reached through public
 * final fields. inflate creates the layout from its resource, optionally adds it to the given
 * parent, and passes the root to bind. bind resolves each child in a fixed order and stops at the
 * first missing id. That id is turned into its resource name for the exception message. getRoot
 * exposes the ConstraintLayout that bind cast the root to.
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

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so whatever view carries iv_shop_head must be an ImageView or one of its
   * subclasses.
   */
  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPayTime;

  @NonNull
  public final TextView txtShopName;

  private OrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShopHead,
      @NonNull TextView txtOrderState, @NonNull TextView txtPayMoney, @NonNull TextView txtPayTime,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.ivShopHead = ivShopHead;
    this.txtOrderState = txtOrderState;
    this.txtPayMoney = txtPayMoney;
    this.txtPayTime = txtPayTime;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With the parent null and attachToParent false, the manual addView branch is skipped, so this
    // overload never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose layout parameters. The view is attached only through the
    // explicit addView below, which keeps the returned root equal to the item itself.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_shop_head;
      // findViewById is generic, so the cast to ImageView happens at this assignment. A view of
      // another class with this id throws ClassCastException rather than breaking to the
      // missing-id path.
      ImageView ivShopHead = rootView.findViewById(id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.txt_order_state;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_pay_time;
      TextView txtPayTime = rootView.findViewById(id);
      if (txtPayTime == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The cast also requires the
      // root to be a ConstraintLayout.
      return new OrderListItemBinding((ConstraintLayout) rootView, ivShopHead, txtOrderState,
          txtPayMoney, txtPayTime, txtShopName);
    }
    // Example: if iv_shop_head and txt_order_state are found but txt_pay_money is absent, id
    // equals R.id.txt_pay_money here. Its name goes into the message, and the last two lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
