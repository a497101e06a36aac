/*
 * Declares the typed views of the fragment_my_aplication layout: two RecyclerViews, a Banner, a
 * FrameLayout container, a RecyclerViewIndicator from this app's view package and a
 * SmartRefreshLayout. The inflate overloads resolve to inflateInternal with
 * fragment_my_aplication. The bind overloads resolve to the superclass bind with that id. The
 * forms without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyAplicationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appMineRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appSortsRecycler;

  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.lanlador.myriadcampuses.view.RecyclerViewIndicator recyclerViewIndicator;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * The six views arrive in alphabetical field order and are stored once; the superclass receives
   * the component, the root and the local field count.
   */
  protected FragmentMyAplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView appMineRecycler, androidx.recyclerview.widget.RecyclerView appSortsRecycler, com.youth.banner.Banner banner, android.widget.FrameLayout container, com.lanlador.myriadcampuses.view.RecyclerViewIndicator recyclerViewIndicator, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMineRecycler = appMineRecycler;
    this.appSortsRecycler = appSortsRecycler;
    this.banner = banner;
    this.container = container;
    this.recyclerViewIndicator = recyclerViewIndicator;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentMyAplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this is the form to call unless a specific component is
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAplicationBinding>inflateInternal(inflater, R.layout.fragment_my_aplication, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which leaves the caller to attach the root view.
   */
  @NonNull
  public static FragmentMyAplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAplicationBinding>inflateInternal(inflater, R.layout.fragment_my_aplication, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_my_aplication rather than inflating a new one.
   */
  public static FragmentMyAplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes before the view in the superclass call.
    return (FragmentMyAplicationBinding)bind(component, view, R.layout.fragment_my_aplication);
  }
}
