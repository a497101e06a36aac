/*
 * Binds the thirteen views of the activity_ticket_des layout to typed final fields. inflate loads
 * the layout and passes its root to bind, which looks up each view by id in field order. bind
 * returns a binding only when every lookup succeeds and reports the first id not found in a
 * NullPointerException. No nested bindings are made here: include10 is stored as a plain
 * ConstraintLayout like the other views.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityTicketDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout include10;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivTicket;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView txtIndate;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTicketDes;

  @NonNull
  public final TextView txtTicketName;

  @NonNull
  public final TextView txtTicketType;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view4;

  private ActivityTicketDesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUse,
      @NonNull ConstraintLayout include10, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivTicket, @NonNull NestedScrollView nestedScrollView2,
      @NonNull TextView txtIndate, @NonNull TextView txtPrice, @NonNull TextView txtRight,
      @NonNull TextView txtTicketDes, @NonNull TextView txtTicketName, @NonNull TextView txtTicketType,
      @NonNull TextView txtTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.include10 = include10;
    this.ivBack = ivBack;
    this.ivTicket = ivTicket;
    this.nestedScrollView2 = nestedScrollView2;
    this.txtIndate = txtIndate;
    this.txtPrice = txtPrice;
    this.txtRight = txtRight;
    this.txtTicketDes = txtTicketDes;
    this.txtTicketName = txtTicketName;
    this.txtTicketType = txtTicketType;
    this.txtTitle = txtTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params, so its layout_*
    // attributes only take effect once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; with attachment off it returns the layout root
    // rather than the parent, and the explicit addView handles attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // findViewById searches the root and its descendants and returns the first match, so if an id
    // appears more than once only that first view is bound.
    missingId: {
      id = R.id.btn_use;
      // The lookup is generic, so if a view with this id is not a Button, the assignment throws
      // ClassCastException instead of returning null.
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.include10;
      ConstraintLayout include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ticket;
      AppCompatImageView ivTicket = rootView.findViewById(id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = rootView.findViewById(id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.txt_indate;
      TextView txtIndate = rootView.findViewById(id);
      if (txtIndate == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_ticket_des;
      TextView txtTicketDes = rootView.findViewById(id);
      if (txtTicketDes == null) {
        break missingId;
      }

      id = R.id.txt_ticket_name;
      TextView txtTicketName = rootView.findViewById(id);
      if (txtTicketName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      TextView txtTicketType = rootView.findViewById(id);
      if (txtTicketType == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityTicketDesBinding((ConstraintLayout) rootView, btnUse, include10, ivBack,
          ivTicket, nestedScrollView2, txtIndate, txtPrice, txtRight, txtTicketDes, txtTicketName,
          txtTicketType, txtTitle, view4);
    }
    // getResourceName turns the integer id into its package:type/entry name. For example, if
    // txt_price is the first view not found, id still holds R.id.txt_price and the message names
    // that entry even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
