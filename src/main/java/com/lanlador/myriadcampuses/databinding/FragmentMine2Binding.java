/*
 * Declares the typed views of the fragment_mine2 layout: a user head image, text views for user
 * name, login type and type, five TextViews named as buttons, a bill view, one more text view and
 * a FrameLayout container. Each inflate overload resolves to inflateInternal with fragment_mine2.
 * Each bind overload resolves to the superclass bind with that id. The forms without a component
 * use DataBindingUtil.getDefaultComponent(). All twelve fields are public and final and are set
 * once by the constructor.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

public abstract class FragmentMine2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBind;

  @NonNull
  public final android.widget.TextView btnOrder;

  @NonNull
  public final android.widget.TextView btnSet;

  @NonNull
  public final android.widget.TextView btnSwitch;

  @NonNull
  public final android.widget.TextView btnWallet;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivUserHead;

  @NonNull
  public final android.widget.TextView textView91;

  @NonNull
  public final android.widget.TextView txtBillView;

  @NonNull
  public final android.widget.TextView txtUserLoginType;

  @NonNull
  public final android.widget.TextView txtUserName;

  @NonNull
  public final android.widget.TextView txtUserType;

  /**
   * The twelve view parameters are in alphabetical field order, so a caller must pass them in that
   * order; swapping two TextViews would still compile but would wire the wrong widgets.
   */
  protected FragmentMine2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBind, android.widget.TextView btnOrder, android.widget.TextView btnSet, android.widget.TextView btnSwitch, android.widget.TextView btnWallet, android.widget.FrameLayout container, android.widget.ImageView ivUserHead, android.widget.TextView textView91, android.widget.TextView txtBillView, android.widget.TextView txtUserLoginType, android.widget.TextView txtUserName, android.widget.TextView txtUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnOrder = btnOrder;
    this.btnSet = btnSet;
    this.btnSwitch = btnSwitch;
    this.btnWallet = btnWallet;
    this.container = container;
    this.ivUserHead = ivUserHead;
    this.textView91 = textView91;
    this.txtBillView = txtBillView;
    this.txtUserLoginType = txtUserLoginType;
    this.txtUserName = txtUserName;
    this.txtUserType = txtUserType;
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually inflate; the non-deprecated ones only
    // add the default component.
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMine2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine2Binding>inflateInternal(inflater, R.layout.fragment_mine2, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentMine2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component before the view, following the superclass argument order.
    return (FragmentMine2Binding)bind(component, view, R.layout.fragment_mine2);
  }
}
