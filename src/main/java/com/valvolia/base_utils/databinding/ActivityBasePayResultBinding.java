/*
 * Abstract data binding for the activity_base_pay_result layout: it exposes the state image, an
 * included white toolbar binding, the confirm button and the money and state texts, and holds a
 * BasePayViewModel as its bindable data variable. The generated subclass implements setData and
 * turns that model into view updates. The static inflate and bind overloads all reach
 * ViewDataBinding's internal inflate or bind with this layout id, using the default binding
 * component when none is given.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.mvvm.base.BasePayViewModel;

public abstract class ActivityBasePayResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivState;
    @NonNull
    public final ToolbarWhiteBinding toolbar;
    @NonNull
    public final android.widget.Button txtConfirm;
    @NonNull
    public final TextView txtPayMoney;
    @NonNull
    public final TextView txtState;
    /**
     * Set by setData in the generated subclass and returned as is by getData.
     */
    @Bindable
    protected BasePayViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed through to
     * ViewDataBinding.
     */
    protected ActivityBasePayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivState, ToolbarWhiteBinding toolbar, Button txtConfirm, TextView txtPayMoney, TextView txtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivState = ivState;
        this.toolbar = toolbar;
        this.txtConfirm = txtConfirm;
        this.txtPayMoney = txtPayMoney;
        this.txtState = txtState;
    }

    public abstract void setData(@Nullable BasePayViewModel data);

    @Nullable
    public BasePayViewModel getData() {
        return mData;
    }
  @NonNull
  public static ActivityBasePayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBasePayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    @NonNull
    public static ActivityBasePayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated layout is added to root; the
        // binding is returned either way.
        return ViewDataBinding.<ActivityBasePayResultBinding>inflateInternal(inflater, R.layout.activity_base_pay_result, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static ActivityBasePayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and left unattached; the caller must place the root view itself.
        return ViewDataBinding.<ActivityBasePayResultBinding>inflateInternal(inflater, R.layout.activity_base_pay_result, null, false, component);
    }

  public static ActivityBasePayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasePayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBasePayResultBinding)bind(component, view, R.layout.activity_base_pay_result);
  }
}
