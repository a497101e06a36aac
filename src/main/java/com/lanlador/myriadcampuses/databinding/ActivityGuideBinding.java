/*
 * Declares the data binding class for the activity_guide layout, exposing a banner, a button and
 * two text views as final fields. Instances are not built with new. The inflate overloads and bind
 * delegate to ViewDataBinding's inflateInternal and bind with R.layout.activity_guide, and the
 * concrete binding they return is cast to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;
import com.youth.banner.Banner;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtDown;

  /**
   * Protected so that only subclasses create instances; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, Button btnHome, TextView txtBottom, TextView txtDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnHome = btnHome;
    this.txtBottom = txtBottom;
    this.txtDown = txtDown;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to the data binding library here, unlike the plain view bindings
    // in this package.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_guide; the layout id tells
    // the library which binding to produce.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
