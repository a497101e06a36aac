/*
 * Declares the binding for the IT desk home layout: typed access to an included head binding and a
 * RecyclerView, plus a bindable model slot. setModel is left to the concrete subclass, and
 * getModel returns mModel, the field that subclass fills. Instances come from the inflate
 * overloads, which all resolve to activity_y_d_requests_main, or from bind on an existing root
 * view.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.repair.R;
import com.lanlador.repair.mvvm.model.YDRequestsViewModel;

/**
 * The IT desk home: the banner head, the latest requests and the entries bound to the model.
 */
public abstract class ActivityYDRequestsMainBinding extends ViewDataBinding {
  /**
   * Binding of the included head layout, always non-null, so the head's own views are reached
   * through it.
   */
  @NonNull
  public final YDRequestsMainHeadBinding head;

  @NonNull
  public final RecyclerView list;

  /**
   * Null until a model is set through the subclass's setModel.
   */
  @Bindable
  protected YDRequestsViewModel mModel;

  protected ActivityYDRequestsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YDRequestsMainHeadBinding head, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.list = list;
  }

  public abstract void setModel(@Nullable YDRequestsViewModel model);

  @Nullable
  public YDRequestsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityYDRequestsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDRequestsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYDRequestsMainBinding>inflateInternal(inflater, R.layout.activity_y_d_requests_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYDRequestsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDRequestsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYDRequestsMainBinding>inflateInternal(inflater, R.layout.activity_y_d_requests_main, null, false, component);
  }

  /**
   * The view must be the root of an activity_y_d_requests_main layout, as the cast in the other
   * overload assumes.
   */
  public static ActivityYDRequestsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYDRequestsMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYDRequestsMainBinding)bind(component, view, R.layout.activity_y_d_requests_main);
  }
}
