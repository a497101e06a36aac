/*
 * Abstract binding for the activity_app_msg layout, holding a reference to its container
 * LinearLayout. It declares no bindable variables, so it only gives typed access to that view.
 * Every static bind and inflate overload ends in one of two ViewDataBinding calls, bind or
 * inflateInternal with this layout resource, and casts the result. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.valvolia.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.msgcenter.R;

public abstract class ActivityAppMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ActivityAppMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityAppMsgBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // cast and one layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppMsgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAppMsgBinding)bind(bindingComponent, view, R.layout.activity_app_msg);
  }

  @Deprecated
  @NonNull
  public static ActivityAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAppMsgBinding)inflateInternal(inflater, R.layout.activity_app_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAppMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return (ActivityAppMsgBinding)inflateInternal(inflater, R.layout.activity_app_msg, null, false, bindingComponent);
  }
}
