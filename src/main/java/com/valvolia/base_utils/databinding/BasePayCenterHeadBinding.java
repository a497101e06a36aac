/*
 * Declares the data binding type for the pay center head layout, holding final references to its
 * eleven views. Instances come only from the static inflate and bind methods, which hand
 * R.layout.base_pay_center_head to ViewDataBinding and return its result as this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it explicitly.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.base_utils.R;

public abstract class BasePayCenterHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final AppCompatTextView txtMerchant;

  @NonNull
  public final AppCompatTextView txtOrderInfo;

  @NonNull
  public final AppCompatTextView txtOrderMoney;

  @NonNull
  public final AppCompatTextView txtPayDownTime;

  @NonNull
  public final AppCompatTextView txtPayMoney;

  @NonNull
  public final AppCompatTextView txtTicket;

  @NonNull
  public final View view;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the views;
   * the view arguments are stored as given, with no null checks.
   */
  protected BasePayCenterHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout top,
      AppCompatTextView txtMerchant, AppCompatTextView txtOrderInfo,
      AppCompatTextView txtOrderMoney, AppCompatTextView txtPayDownTime,
      AppCompatTextView txtPayMoney, AppCompatTextView txtTicket, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.top = top;
    this.txtMerchant = txtMerchant;
    this.txtOrderInfo = txtOrderInfo;
    this.txtOrderMoney = txtOrderMoney;
    this.txtPayDownTime = txtPayDownTime;
    this.txtPayMoney = txtPayMoney;
    this.txtTicket = txtTicket;
    this.view = view;
  }

  @NonNull
  public static BasePayCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePayCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static BasePayCenterHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePayCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_pay_center_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BasePayCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_pay_center_head, null, false, component);
  }

  @Deprecated
  public static BasePayCenterHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding for any layout, so the cast narrows it to
    // this type.
    return (BasePayCenterHeadBinding)bind(component, view, R.layout.base_pay_center_head);
  }
}
