/*
 * Binds the recharge layout: a ConstraintLayout root with payment RadioButtons in a RadioGroup, a
 * pay button, an amount EditText, a RecyclerView, and assorted text, image and plain views.
 * Callers inflate through either overload or pass an existing root to bind. bind resolves twenty
 * children by id in a fixed order, takes llRoot from the root itself, and throws a
 * NullPointerException naming the first id it cannot find. rootView and llRoot always refer to the
 * same object.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton btnAlipay;

  @NonNull
  public final RadioButton btnCardPay;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RadioButton btnWeChat;

  @NonNull
  public final ConstraintLayout conUnit;

  @NonNull
  public final AppCompatEditText editOtherMoney;

  @NonNull
  public final Guideline guideline4;

  /**
   * Held as a raw ConstraintLayout rather than a nested binding, so the view carrying include19
   * must itself be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout include19;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final RadioGroup payWayGroup;

  /**
   * Typed only as View, so any view class with id status_bar_view satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtInUnit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final View view11;

  /**
   * Twenty-two parameters in field order; bind passes the root twice, once as rootView and once as
   * llRoot.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton btnAlipay, @NonNull RadioButton btnCardPay, @NonNull Button btnPay,
      @NonNull RadioButton btnWeChat, @NonNull ConstraintLayout conUnit,
      @NonNull AppCompatEditText editOtherMoney, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout include19, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llRoot, @NonNull RecyclerView moneyList,
      @NonNull RadioGroup payWayGroup, @NonNull View statusBarView, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView98, @NonNull LinearLayout topView,
      @NonNull TextView txtInUnit, @NonNull TextView txtTitle, @NonNull TextView txtUnit,
      @NonNull View view11) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnCardPay = btnCardPay;
    this.btnPay = btnPay;
    this.btnWeChat = btnWeChat;
    this.conUnit = conUnit;
    this.editOtherMoney = editOtherMoney;
    this.guideline4 = guideline4;
    this.include19 = include19;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.moneyList = moneyList;
    this.payWayGroup = payWayGroup;
    this.statusBarView = statusBarView;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView98 = textView98;
    this.topView = topView;
    this.txtInUnit = txtInUnit;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root, not the parent. Attaching, when
    // requested, is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup wins: with btn_card_pay and view11 both absent, the thrown
      // message names btn_card_pay.
      id = R.id.btn_alipay;
      RadioButton btnAlipay = rootView.findViewById(id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_card_pay;
      RadioButton btnCardPay = rootView.findViewById(id);
      if (btnCardPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_we_chat;
      RadioButton btnWeChat = rootView.findViewById(id);
      if (btnWeChat == null) {
        break missingId;
      }

      id = R.id.con_unit;
      ConstraintLayout conUnit = rootView.findViewById(id);
      if (conUnit == null) {
        break missingId;
      }

      id = R.id.edit_other_money;
      AppCompatEditText editOtherMoney = rootView.findViewById(id);
      if (editOtherMoney == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.include19;
      // Looked up directly as a ConstraintLayout with no nested binding call. A different view
      // type under include19 throws ClassCastException here.
      ConstraintLayout include19 = rootView.findViewById(id);
      if (include19 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no lookup and no null check: id still holds iv_back. A root that is not a
      // ConstraintLayout throws ClassCastException here, before moneyList is searched.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.moneyList;
      RecyclerView moneyList = rootView.findViewById(id);
      if (moneyList == null) {
        break missingId;
      }

      id = R.id.pay_way_group;
      RadioGroup payWayGroup = rootView.findViewById(id);
      if (payWayGroup == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = rootView.findViewById(id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_in_unit;
      TextView txtInUnit = rootView.findViewById(id);
      if (txtInUnit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // The root cast already succeeded once for llRoot, so this second cast cannot fail.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, btnAlipay, btnCardPay, btnPay,
          btnWeChat, conUnit, editOtherMoney, guideline4, include19, ivBack, llRoot, moneyList,
          payWayGroup, statusBarView, textView23, textView25, textView98, topView, txtInUnit,
          txtTitle, txtUnit, view11);
    }
    // The llRoot step never changes id, so the reported name always belongs to one of the twenty
    // looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
