/*
 * Declares the binding type for a footer layout that exposes no child views, so it adds nothing to
 * the ViewDataBinding base. Each inflate and bind overload passes
 * R.layout.y_d_handled_details_foot to the data binding library, which creates the instance. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones that take it.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;

public abstract class YDHandledDetailsFootBinding extends ViewDataBinding {
  /**
   * The class is abstract, so only a subclass calls this; all three arguments go straight to the
   * base class.
   */
  protected YDHandledDetailsFootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YDHandledDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YDHandledDetailsFootBinding>inflateInternal(inflater, R.layout.y_d_handled_details_foot, root, attachToRoot, component);
  }

  @NonNull
  public static YDHandledDetailsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YDHandledDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YDHandledDetailsFootBinding>inflateInternal(inflater, R.layout.y_d_handled_details_foot, null, false, component);
  }

  public static YDHandledDetailsFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YDHandledDetailsFootBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in must have been inflated
    // from the y_d_handled_details_foot layout.
    return (YDHandledDetailsFootBinding)bind(component, view, R.layout.y_d_handled_details_foot);
  }
}
