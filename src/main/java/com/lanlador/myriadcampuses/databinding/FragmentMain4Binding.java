/*
 * Declares the typed view fields of the fragment_main4 layout: a ViewPager, an ImageView, a
 * TabLayout and a RelativeLayout. The inflate overloads all reach inflateInternal with
 * fragment_main4. The bind overloads reach the superclass bind with the same id. The forms without
 * a component argument fill in DataBindingUtil.getDefaultComponent(), and callers get the result
 * cast to this type.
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

public abstract class FragmentMain4Binding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager homeViewpager;

  @NonNull
  public final android.widget.ImageView ivChangeOrg;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout tabRelative;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, so a subclass must pass its slots in that order.
   */
  protected FragmentMain4Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager homeViewpager, android.widget.ImageView ivChangeOrg, com.google.android.material.tabs.TabLayout tabLayout, android.widget.RelativeLayout tabRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewpager = homeViewpager;
    this.ivChangeOrg = ivChangeOrg;
    this.tabLayout = tabLayout;
    this.tabRelative = tabRelative;
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Differs from the three-argument overload only in taking an explicit component; that overload
    // passes the default component here.
    return ViewDataBinding.<FragmentMain4Binding>inflateInternal(inflater, R.layout.fragment_main4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMain4Binding>inflateInternal(inflater, R.layout.fragment_main4, null, false, component);
  }

  public static FragmentMain4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMain4Binding)bind(component, view, R.layout.fragment_main4);
  }
}
