/*
 * Binds the fragment_y_d_requests_stats layout through the data binding library rather than plain
 * view binding. This abstract type holds no view fields, and every overload passes the layout id
 * to ViewDataBinding, which returns the concrete binding. The forms without a component parameter
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take
 * one.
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

public abstract class FragmentYDRequestsStatsBinding extends ViewDataBinding {
  protected FragmentYDRequestsStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it. When
    // attachToRoot is false the inflated view is not added to root.
    return ViewDataBinding.<FragmentYDRequestsStatsBinding>inflateInternal(inflater, R.layout.fragment_y_d_requests_stats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYDRequestsStatsBinding>inflateInternal(inflater, R.layout.fragment_y_d_requests_stats, null, false, component);
  }

  public static FragmentYDRequestsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYDRequestsStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the library picks the
    // binding by the layout id given here.
    return (FragmentYDRequestsStatsBinding)bind(component, view, R.layout.fragment_y_d_requests_stats);
  }
}
