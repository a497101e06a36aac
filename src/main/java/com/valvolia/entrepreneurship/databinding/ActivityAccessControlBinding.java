package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.AccessControlViewModel;

/**
 * Base binding for activity_access_control. It exposes the views that have ids as final fields and
 * holds the AccessControlViewModel variable. Subclasses implement setData.
 */
public abstract class ActivityAccessControlBinding extends ViewDataBinding {

    /**
     * Inflate view and obtain an instance of the binding class.
     *
     * @param inflater   The LayoutInflater used to inflate the view.
     * @param root       The parent of the inflated view.
     * @param attachToRoot Whether or not to attach the inflated hierarchy to the root.
     * @return The instance binding class.
     */
    @NonNull
    public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl returns ActivityAccessControlBindingImpl for
        // this layout id.
        return (ActivityAccessControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_access_control, root, attachToRoot, component);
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
    public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityAccessControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the hierarchy is inflated without a
        // parent. The layout_* attributes of the XML root therefore have no parent to apply to.
        return (ActivityAccessControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_access_control, null, false, component);
    }

    /**
     * Bind a view and obtain an instance of the binding class.
     * The standard android layout binding method.
     *
     * @param view The root view your binding is bound to.
     * @return The instance binding class.
     */
    public static ActivityAccessControlBinding bind(@NonNull View view) {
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
    public static ActivityAccessControlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_access_control hierarchy tagged
        // "layout/activity_access_control_0". Otherwise DataBinderMapperImpl throws
        // IllegalArgumentException.
        return (ActivityAccessControlBinding) ViewDataBinding.bind(component, view, R.layout.activity_access_control);
    }

    @NonNull
    public final ConstraintLayout conChoicePayWay;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final AppCompatImageView imgPay;

    @NonNull
    public final LinearLayout include6;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCode;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView txtPayWay;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtToast;

    /**
     * Stays null until setData is called, so getData may return null.
     */
    @Bindable
    protected AccessControlViewModel mData;

    /**
     * _localFieldCount is the number of observed fields. ActivityAccessControlBindingImpl passes
     * 1, for data.faceAuth.
     */
    protected ActivityAccessControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conChoicePayWay, ConstraintLayout constraintLayout4, AppCompatImageView imgPay, LinearLayout include6, AppCompatImageView ivBack, AppCompatImageView ivCode, AVLoadingIndicatorView loadingView, View statusBarView, TextView txtPayWay, TextView txtTitle, TextView txtToast) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conChoicePayWay = conChoicePayWay;
        this.constraintLayout4 = constraintLayout4;
        this.imgPay = imgPay;
        this.include6 = include6;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
        this.loadingView = loadingView;
        this.statusBarView = statusBarView;
        this.txtPayWay = txtPayWay;
        this.txtTitle = txtTitle;
        this.txtToast = txtToast;
    }

    public abstract void setData(@Nullable AccessControlViewModel data);

    @Nullable
    public AccessControlViewModel getData() {
        return mData;
    }
}
