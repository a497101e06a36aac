/*
 * Declares the data-binding form of the item_tab_home_menu layout, which exposes one TextView, and
 * the static entry points that create it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_tab_home_menu. The library then
 * returns the concrete subclass that fills txtName. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and those are the ones to call, since the ones that take
 * a component are deprecated.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

public abstract class ItemTabHomeMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  /**
   * The subclass supplies txtName already found and cast; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemTabHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  @NonNull
  public static ItemTabHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabHomeMenuBinding>inflateInternal(inflater, R.layout.item_tab_home_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTabHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the type argument only fixes the return type.
    return ViewDataBinding.<ItemTabHomeMenuBinding>inflateInternal(inflater, R.layout.item_tab_home_menu, null, false, component);
  }

  public static ItemTabHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id extends this class.
    return (ItemTabHomeMenuBinding)bind(component, view, R.layout.item_tab_home_menu);
  }
}
