/*
 * Declares the typed fields for the data-binding form of the home_toolbar layout and the static
 * entry points that create it. The class is abstract: every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.home_toolbar, and the data binding library
 * builds the concrete subclass that fills these fields. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and those are the ones to call, since the ones that
 * take a component are deprecated.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

public abstract class HomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPop;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView txtGroup;

  /**
   * Subclasses must supply every view, already found and cast; _localFieldCount goes unchanged to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline13, AppCompatImageView ivMore, AppCompatImageView ivPop,
      AppCompatImageView ivSearch, LinearLayout llTopLayout, View statusBarView,
      AppCompatTextView txtGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline13 = guideline13;
    this.ivMore = ivMore;
    this.ivPop = ivPop;
    this.ivSearch = ivSearch;
    this.llTopLayout = llTopLayout;
    this.statusBarView = statusBarView;
    this.txtGroup = txtGroup;
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id picks which layout is inflated
    // and bound.
    return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, R.layout.home_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeToolbarBinding>inflateInternal(inflater, R.layout.home_toolbar, null, false, component);
  }

  public static HomeToolbarBinding bind(@NonNull View view) {
    // Used when the home_toolbar views already exist, for example after inflation elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by this layout's id; the cast holds because the binding made for
    // home_toolbar extends this class.
    return (HomeToolbarBinding)bind(component, view, R.layout.home_toolbar);
  }
}
