/*
 * Declares the typed view fields for the fragment_main2 layout: an included home toolbar binding,
 * a SmartRefreshLayout and a RecyclerView. Each inflate overload funnels into inflateInternal with
 * the fragment_main2 layout id. Each bind overload goes into the superclass bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
 * concrete object always comes from the superclass helpers.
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

public abstract class FragmentMain2Binding extends ViewDataBinding {
  @NonNull
  public final HomeToolbarBinding include38;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stateList;

  /**
   * The fields are set once here by a subclass that casts them out of its bindings array, and
   * _localFieldCount is passed straight to the superclass.
   */
  protected FragmentMain2Binding(Object _bindingComponent, View _root, int _localFieldCount, HomeToolbarBinding include38, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.recyclerview.widget.RecyclerView stateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include38 = include38;
    this.refresh = refresh;
    this.stateList = stateList;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach flag, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMain2Binding>inflateInternal(inflater, R.layout.fragment_main2, null, false, component);
  }

  public static FragmentMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMain2Binding)bind(component, view, R.layout.fragment_main2);
  }
}
