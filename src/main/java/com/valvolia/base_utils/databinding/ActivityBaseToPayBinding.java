/*
 * Abstract data binding for the activity_base_to_pay layout, exposing a button, an included
 * primary toolbar binding and the pay center RecyclerView, with a BasePayModel as its bindable
 * data variable. The generated subclass implements setData and wires the button's click to the
 * model. Every inflate and bind overload passes this layout id to ViewDataBinding, taking the
 * default binding component when none is given.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.mvvm.model.BasePayModel;

public abstract class ActivityBaseToPayBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton appCompatButton;
    @NonNull
    public final ToolbarPrimaryBinding include;
    @NonNull
    public final RecyclerView payCenterList;
    /**
     * Set by setData in the generated subclass and returned as is by getData.
     */
    @Bindable
    protected BasePayModel mData;

    /**
     * _localFieldCount is how many observable fields the subclass tracks.
     */
    protected ActivityBaseToPayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton appCompatButton, ToolbarPrimaryBinding include, RecyclerView payCenterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatButton = appCompatButton;
        this.include = include;
        this.payCenterList = payCenterList;
    }

    public abstract void setData(@Nullable BasePayModel data);

    @Nullable
    public BasePayModel getData() {
        return mData;
    }
  @NonNull
  public static ActivityBaseToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
    @NonNull
    public static ActivityBaseToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseToPayBinding>inflateInternal(inflater, R.layout.activity_base_to_pay, root, attachToRoot, component);
    }

  @Deprecated
    @NonNull
    public static ActivityBaseToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBaseToPayBinding>inflateInternal(inflater, R.layout.activity_base_to_pay, null, false, component);
    }

  public static ActivityBaseToPayBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from the activity_base_to_pay
    // layout.
    return (ActivityBaseToPayBinding)bind(component, view, R.layout.activity_base_to_pay);
  }
}
