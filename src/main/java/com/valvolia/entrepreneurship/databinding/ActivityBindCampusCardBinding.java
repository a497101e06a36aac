package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.BindViewModel;

/**
 * Base binding for activity_bind_campus_card. Only the included toolbar is exposed, and it is
 * exposed as its own binding.
 */
public abstract class ActivityBindCampusCardBinding extends ViewDataBinding {

    /**
     * Inflate view and obtain an instance of the binding class.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The parent of the inflated view.
     * @param attachToRoot Whether or not to attach the inflated hierarchy to the root.
     * @return The instance binding class.
     */
    @NonNull
    public static ActivityBindCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate view and obtain an instance of the binding class.
     * The standard android layout inflation method. It will
     * 1. inflate the view;
     * 2. bind the view;
     * 3. and then return the binding.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The parent of the inflated view.
     * @param attachToRoot Whether or not to attach the inflated hierarchy to the root.
     * @param component  There are some differences between different dataBinding components.
     * @return The instance binding class.
     */
    @Deprecated
    @NonNull
    public static ActivityBindCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns ActivityBindCampusCardBindingImpl
        // for this layout id.
        return (ActivityBindCampusCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_campus_card, root, attachToRoot, component);
    }

    /**
     * Inflate view and obtain an instance of the binding class.
     * The standard android layout inflation method. It will
     * 1. inflate the view;
     * 2. bind the view;
     * 3. and then return the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance binding class.
     */
    @NonNull
    public static ActivityBindCampusCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate view and obtain an instance of the binding class.
     * The standard android layout inflation method. It will
     * 1. inflate the view;
     * 2. bind the view;
     * 3. and then return the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component  There are some differences between different dataBinding components.
     * @return The instance binding class.
     */
    @Deprecated
    @NonNull
    public static ActivityBindCampusCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the hierarchy is inflated without a
        // parent and is not attached to one.
        return (ActivityBindCampusCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_campus_card, null, false, component);
    }

    /**
     * Bind a view and obtain an instance of the binding class.
     * The standard android layout binding method.
     *
     * @param view The root view your binding is bound to.
     * @return The instance binding class.
     */
    public static ActivityBindCampusCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind a view and obtain an instance of the binding class.
     * The standard android layout binding method.
     *
     * @param view The root view your binding is bound to.
     * @param component  There are some differences between different dataBinding components.
     * @return The instance binding class.
     */
    @Deprecated
    public static ActivityBindCampusCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be tagged "layout/activity_bind_campus_card_0". Otherwise
        // DataBinderMapperImpl throws IllegalArgumentException.
        return (ActivityBindCampusCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_campus_card);
    }

    /**
     * This is the binding of an included layout rather than a view. Reach the toolbar's views
     * through it.
     */
    @NonNull
    public final EntrepreneurshipToolbarBinding toolbar;

    /**
     * Stays null until setData is called, so getData may return null.
     */
    @Bindable
    protected BindViewModel mData;

    /**
     * _localFieldCount is the number of observed fields that the implementing subclass tracks.
     */
    protected ActivityBindCampusCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EntrepreneurshipToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setData(@Nullable BindViewModel data);

    @Nullable
    public BindViewModel getData() {
        return mData;
    }
}
