/*
 * Gives typed access to the views of the activity_buss_back_list layout through the data binding
 * runtime: a RecyclerView, a SmartRefreshLayout and a nested ToorbarLayoutBinding for the included
 * toolbar. Every static factory funnels into ViewDataBinding's bind or inflateInternal with this
 * layout's resource id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBussBackListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bussList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ToorbarLayoutBinding toolbar;

  /**
   * Only stores the views it is handed, since the caller that inflates or binds the layout has
   * already located them; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBussBackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bussList, SmartRefreshLayout refresh, ToorbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bussList = bussList;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  public static ActivityBussBackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBussBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBussBackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding for this view and layout id, and the cast assumes the view
    // was inflated from activity_buss_back_list.
    return (ActivityBussBackListBinding)bind(component, view, R.layout.activity_buss_back_list);
  }

  @Deprecated
  @NonNull
  public static ActivityBussBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBussBackListBinding)inflateInternal(inflater, R.layout.activity_buss_back_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBussBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBussBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated hierarchy detached and without
    // layout params derived from a parent.
    return (ActivityBussBackListBinding)inflateInternal(inflater, R.layout.activity_buss_back_list, null, false, component);
  }
}
