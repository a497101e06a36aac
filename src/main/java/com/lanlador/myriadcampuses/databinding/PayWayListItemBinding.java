/*
 * Binds the eight children of the payment method list item layout: two image views, two nested
 * ConstraintLayout containers and four text views. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and pass the root to bind. bind checks each id in
 * declaration order and aborts with an exception naming the first absent one. That means the
 * layout must contain every one of the eight ids for a binding to exist. The fields are final and
 * public, so callers read and change the views directly.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class PayWayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView is held here. The view with id check_way must be of that class or a
   * subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView checkWay;

  /**
   * conPay and conTicket are containers inside the root, separate from rootView itself. They are
   * typed as ConstraintLayout, so those ids must belong to ConstraintLayout views.
   */
  @NonNull
  public final ConstraintLayout conPay;

  @NonNull
  public final ConstraintLayout conTicket;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView txtPayWayDate;

  @NonNull
  public final TextView txtPayWayDes;

  @NonNull
  public final TextView txtPayWayType;

  @NonNull
  public final TextView txtTypeName;

  private PayWayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkWay, @NonNull ConstraintLayout conPay,
      @NonNull ConstraintLayout conTicket, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView txtPayWayDate, @NonNull TextView txtPayWayDes,
      @NonNull TextView txtPayWayType, @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.checkWay = checkWay;
    this.conPay = conPay;
    this.conTicket = conTicket;
    this.ivIcon = ivIcon;
    this.txtPayWayDate = txtPayWayDate;
    this.txtPayWayDes = txtPayWayDes;
    this.txtPayWayType = txtPayWayType;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root for bind. When requested,
    // attaching happens through the manual addView instead.
    View root = inflater.inflate(R.layout.pay_way_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check_way;
      // The lookups run in the order the fields are declared. Every missing id that comes later
      // goes unreported until this one is present.
      AppCompatImageView checkWay = rootView.findViewById(id);
      if (checkWay == null) {
        break missingId;
      }

      id = R.id.con_pay;
      // This is a nested container, not the root. If it is absent, id is R.id.con_pay when the
      // block is left, and con_ticket is never looked up.
      ConstraintLayout conPay = rootView.findViewById(id);
      if (conPay == null) {
        break missingId;
      }

      id = R.id.con_ticket;
      ConstraintLayout conTicket = rootView.findViewById(id);
      if (conTicket == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_pay_way_date;
      TextView txtPayWayDate = rootView.findViewById(id);
      if (txtPayWayDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_way_des;
      TextView txtPayWayDes = rootView.findViewById(id);
      if (txtPayWayDes == null) {
        break missingId;
      }

      id = R.id.txt_pay_way_type;
      TextView txtPayWayType = rootView.findViewById(id);
      if (txtPayWayType == null) {
        break missingId;
      }

      id = R.id.txt_type_name;
      TextView txtTypeName = rootView.findViewById(id);
      if (txtTypeName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even though all eight children were found.
      return new PayWayListItemBinding((ConstraintLayout) rootView, checkWay, conPay, conTicket,
          ivIcon, txtPayWayDate, txtPayWayDes, txtPayWayType, txtTypeName);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
