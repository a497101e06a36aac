/*
 * Declares the data-binding type for the signature screen: the two round text views, the signature
 * view and a nested binding for the toolbar layout. These are final fields that a concrete
 * subclass fills through the protected constructor. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those delegate to
 * ViewDataBinding, which inflates R.layout.activity_sign_name or binds an existing view and
 * returns the matching implementation.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.valvolia.base_utils.R;
import com.valvolia.base_utils.view.SingNameView;

public abstract class ActivitySignNameBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView resign;

  @NonNull
  public final RoundTextView signCommit;

  @NonNull
  public final SingNameView signView;

  /**
   * A binding object rather than a plain view, so the toolbar layout's own views are reached
   * through this field's members.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass passes 0.
   */
  protected ActivitySignNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView resign, RoundTextView signCommit, SingNameView signView,
      ToolbarWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resign = resign;
    this.signCommit = signCommit;
    this.signView = signView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component lets custom binding adapters be supplied; these overloads use whatever default
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySignNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignNameBinding>inflateInternal(inflater, R.layout.activity_sign_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignNameBinding>inflateInternal(inflater, R.layout.activity_sign_name, null, false, component);
  }

  @Deprecated
  public static ActivitySignNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base class which binding to create for the view; the cast assumes
    // the view was inflated from R.layout.activity_sign_name.
    return (ActivitySignNameBinding)bind(component, view, R.layout.activity_sign_name);
  }
}
