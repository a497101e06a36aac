/*
 * Declares the binding for the entrepreneurship main screen. It holds public references to the
 * banner, frame layout, option list and included toolbar binding, plus a bindable
 * EntrepreneurshipMainViewModel that concrete subclasses apply through setData. Static inflate and
 * bind overloads create instances from the activity_entrepreneurship_main layout. The short forms
 * supply the default component and delegate to the longer ones.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.EntrepreneurshipMainViewModel;
import com.youth.banner.Banner;

public abstract class ActivityEntrepreneurshipMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView optList;

  @NonNull
  public final EntrepreneurshipToolbarBinding toolbar;

  @Bindable
  protected EntrepreneurshipMainViewModel mData;

  protected ActivityEntrepreneurshipMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout frameLayout, RecyclerView optList,
      EntrepreneurshipToolbarBinding toolbar) {
    // _localFieldCount is the number of observable sources the concrete subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.optList = optList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEntrepreneurshipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEntrepreneurshipMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntrepreneurshipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntrepreneurshipMainBinding>inflateInternal(inflater, R.layout.activity_entrepreneurship_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEntrepreneurshipMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view.
    return ViewDataBinding.<ActivityEntrepreneurshipMainBinding>inflateInternal(inflater, R.layout.activity_entrepreneurship_main, null, false, component);
  }

  public static ActivityEntrepreneurshipMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrepreneurshipMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from the
    // activity_entrepreneurship_main layout.
    return (ActivityEntrepreneurshipMainBinding)bind(component, view, R.layout.activity_entrepreneurship_main);
  }

  @Nullable
  public EntrepreneurshipMainViewModel getData() {
    // Returns null until setData has been called, or after it was called with null.
    return mData;
  }

  public abstract void setData(@Nullable EntrepreneurshipMainViewModel Data);
}
