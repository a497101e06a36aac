/*
 * Abstract data-binding base for the handled-items layout, exposing a toolbar binding, a
 * RecyclerView and a SmartRefreshLayout. It declares no bindable variable, so it only provides
 * view access. All inflate and bind overloads pass this layout's id and a component, defaulting to
 * DataBindingUtil's default, to ViewDataBinding's static helpers, which produce the concrete
 * binding.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.repair.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public abstract class ActivityYDHandledBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWhiteBinding include11;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stores the supplied views without checking them; _localFieldCount is passed through to
   * ViewDataBinding to size its observable tracking.
   */
  protected ActivityYDHandledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWhiteBinding include11, RecyclerView list, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include11 = include11;
    this.list = list;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityYDHandledBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYDHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_y_d_handled and returns the binding, forwarding
    // parent and attachToParent as given.
    return ViewDataBinding.<ActivityYDHandledBinding>inflateInternal(inflater, R.layout.activity_y_d_handled, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYDHandledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityYDHandledBinding>inflateInternal(inflater, R.layout.activity_y_d_handled, null, false, component);
  }

  public static ActivityYDHandledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYDHandledBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_y_d_handled.
    return (ActivityYDHandledBinding)bind(component, view, R.layout.activity_y_d_handled);
  }
}
