/*
 * Declares the data-binding class for the bus-back detail layout, with a button, a list and a
 * nested toolbar binding. Unlike the view bindings above, it extends ViewDataBinding and is
 * abstract. Its static inflate and bind methods hand the work to ViewDataBinding's own helpers,
 * together with this layout's resource id and a binding component.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;

public abstract class ActivityBussBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final ToorbarLayoutBinding toolbar;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * the three child views, which are never null.
   */
  protected ActivityBussBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, RecyclerView infoList, ToorbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.infoList = infoList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBussBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBussBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attaching, so the binding's root is detached.
    return ViewDataBinding.<ActivityBussBackDetailBinding>inflateInternal(inflater, R.layout.activity_buss_back_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBussBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBussBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through, and the generic helper returns the result typed as this
    // class.
    return ViewDataBinding.<ActivityBussBackDetailBinding>inflateInternal(inflater, R.layout.activity_buss_back_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityBussBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBussBackDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses ViewDataBinding's bind for an existing view with this layout's resource id, then casts
    // the result to this class.
    return (ActivityBussBackDetailBinding)bind(bindingComponent, view, R.layout.activity_buss_back_detail);
  }
}
