/*
 * Abstract data-binding base for the update-category layout: it holds the layout's widgets,
 * including a toolbar binding, and a bindable YDNewRequestsViewModel that a concrete subclass
 * feeds to the views through setData. Every inflate and bind overload supplies this layout's id
 * and a binding component, defaulting to DataBindingUtil's default component. The real inflation
 * and casting are delegated to ViewDataBinding's static helpers.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;
import com.lanlador.repair.mvvm.model.YDNewRequestsViewModel;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public abstract class ActivityUpdateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtServiceCategory;

  @NonNull
  public final TextView txtSubCategory;

  @Bindable
  protected YDNewRequestsViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable-field slots to keep for this
   * layout; the widget references are stored as given, without null checks.
   */
  protected ActivityUpdateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView textView25, TextView textView27, TextView textView29,
      TextView textView30, ToolbarWhiteBinding toolbar, TextView txtItem,
      TextView txtServiceCategory, TextView txtSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.txtItem = txtItem;
    this.txtServiceCategory = txtServiceCategory;
    this.txtSubCategory = txtSubCategory;
  }

  /**
   * Abstract: how the model is stored and when the views refresh is left to the concrete binding.
   */
  public abstract void setData(@Nullable YDNewRequestsViewModel data);

  @Nullable
  public YDNewRequestsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, so callers
    // of this form never pass a component themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update_category and returns its binding; parent
    // and attachToParent are forwarded unchanged.
    return ViewDataBinding.<ActivityUpdateCategoryBinding>inflateInternal(inflater, R.layout.activity_update_category, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateCategoryBinding>inflateInternal(inflater, R.layout.activity_update_category, null, false, component);
  }

  public static ActivityUpdateCategoryBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for an existing view; the cast assumes the view was
    // inflated from this layout.
    return (ActivityUpdateCategoryBinding)bind(component, view, R.layout.activity_update_category);
  }
}
