/*
 * Binds the activity_card_and_net_recharge layout. It exposes its views as non-null fields and
 * holds a CardAndNetRechargeViewModel. Unlike plain view fields, include is itself a binding,
 * EntrepreneurshipToolbarBinding, for the toolbar layout nested in this one. As in the other
 * bindings, each static factory reaches ViewDataBinding with this layout's id, and the short
 * overloads add the default component. A concrete subclass builds the instance and implements
 * setData.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel;

public abstract class ActivityCardAndNetRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText editOtherMoney;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final EntrepreneurshipToolbarBinding include;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txx;

  /**
   * The model for the layout's expressions. It is null until stored, and getData returns it as is.
   */
  @Bindable
  protected CardAndNetRechargeViewModel mData;

  protected ActivityCardAndNetRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, AppCompatEditText editOtherMoney,
      EntrepreneurshipToolbarBinding include, LinearLayout linearLayout, RecyclerView moneyList,
      ScrollView nestedScrollView, RecyclerView payWayList, TextView textView3, TextView textView4,
      TextView textView5, TextView txtBalance, TextView txtNum, TextView txx) {
    // The base class gets the component, root and local field count first. Then each argument,
    // including the nested toolbar binding, is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editOtherMoney = editOtherMoney;
    this.include = include;
    this.linearLayout = linearLayout;
    this.moneyList = moneyList;
    this.nestedScrollView = nestedScrollView;
    this.payWayList = payWayList;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtBalance = txtBalance;
    this.txtNum = txtNum;
    this.txx = txx;
  }

  /**
   * The concrete subclass supplies the body; whether mData is updated and a rebind scheduled
   * depends on that implementation.
   */
  public abstract void setData(@Nullable CardAndNetRechargeViewModel data);

  @Nullable
  public CardAndNetRechargeViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCardAndNetRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is false, root only lends layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardAndNetRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardAndNetRechargeBinding bind(@NonNull View view) {
    // Takes a view inflated from activity_card_and_net_recharge and returns its binding through
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardAndNetRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation of R.layout.activity_card_and_net_recharge happens here; the type argument types
    // the returned binding.
    return ViewDataBinding.<ActivityCardAndNetRechargeBinding>inflateInternal(inflater, R.layout.activity_card_and_net_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardAndNetRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.<ActivityCardAndNetRechargeBinding>inflateInternal(inflater, R.layout.activity_card_and_net_recharge, null, false, component);
  }

  @Deprecated
  public static ActivityCardAndNetRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's result, which only works for a view whose layout is
    // activity_card_and_net_recharge.
    return (ActivityCardAndNetRechargeBinding)bind(component, view, R.layout.activity_card_and_net_recharge);
  }
}
