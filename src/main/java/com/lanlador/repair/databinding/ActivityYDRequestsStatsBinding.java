/*
 * Declares the binding for a layout that holds a TabLayout and a CustomViewPager, with the entry
 * points that produce it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_y_d_requests_stats. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view already inflated from that layout.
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

/**
 * IT desk statistics: the period tabs and their pages.
 */
public abstract class ActivityYDRequestsStatsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.lanlador.myriadcampuses.view.CustomViewPager viewPager;

  /**
   * Called by the concrete binding with the two views it looked up. The local field count goes on
   * to ViewDataBinding, and the views are kept as public finals that never change after
   * construction.
   */
  protected ActivityYDRequestsStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, com.lanlador.myriadcampuses.view.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYDRequestsStatsBinding>inflateInternal(inflater, R.layout.activity_y_d_requests_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDRequestsStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params; the container the caller later adds the view to supplies them.
    return ViewDataBinding.<ActivityYDRequestsStatsBinding>inflateInternal(inflater, R.layout.activity_y_d_requests_stats, null, false, component);
  }

  public static ActivityYDRequestsStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYDRequestsStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYDRequestsStatsBinding)bind(component, view, R.layout.activity_y_d_requests_stats);
  }
}
