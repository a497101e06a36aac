/*
 * Declares the view fields and the data variable for the activity_y_d_new_requests layout, plus
 * static helpers that inflate the layout or bind an inflated view. The variable here is named
 * data, so it is set through setData and read through getData. A concrete subclass supplies
 * setData and the binding logic. Every view field is final and assigned once by the constructor.
 */
package com.lanlador.repair.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYDNewRequestsBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views straight from the binding and none can be
     * swapped after construction.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final AppCompatEditText editDes;
    @NonNull
    public final AppCompatEditText editSubject;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picFileList;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView27;
    @NonNull
    public final android.widget.TextView textView28;
    @NonNull
    public final android.widget.TextView textView29;
    @NonNull
    public final android.widget.TextView textView30;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView textView32;
    /**
     * A nested binding for the included toolbar layout rather than a plain view.
     */
    @NonNull
    public final com.valvolia.base_utils.databinding.ToolbarWhiteBinding toolbar;
    @NonNull
    public final android.widget.TextView txtDes;
    @NonNull
    public final android.widget.TextView txtDesSize;
    @NonNull
    public final android.widget.TextView txtItem;
    @NonNull
    public final android.widget.TextView txtServiceCategory;
    @NonNull
    public final android.widget.TextView txtSubCategory;
    @NonNull
    public final android.widget.TextView txtTechnician;

    @Bindable
    protected com.lanlador.repair.mvvm.model.YDNewRequestsViewModel mData;

    /**
     * Takes the base-class arguments first, then one view per field in declaration order; the
     * implementing class decides which mapped slot fills each parameter.
     */
    protected ActivityYDNewRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, AppCompatEditText editDes, AppCompatEditText editSubject, androidx.recyclerview.widget.RecyclerView picFileList, android.widget.TextView textView23, android.widget.TextView textView24, android.widget.TextView textView25, android.widget.TextView textView27, android.widget.TextView textView28, android.widget.TextView textView29, android.widget.TextView textView30, android.widget.TextView textView31, android.widget.TextView textView32, com.valvolia.base_utils.databinding.ToolbarWhiteBinding toolbar, android.widget.TextView txtDes, android.widget.TextView txtDesSize, android.widget.TextView txtItem, android.widget.TextView txtServiceCategory, android.widget.TextView txtSubCategory, android.widget.TextView txtTechnician) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.editDes = editDes;
        this.editSubject = editSubject;
        this.picFileList = picFileList;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.toolbar = toolbar;
        this.txtDes = txtDes;
        this.txtDesSize = txtDesSize;
        this.txtItem = txtItem;
        this.txtServiceCategory = txtServiceCategory;
        this.txtSubCategory = txtSubCategory;
        this.txtTechnician = txtTechnician;
    }

    /**
     * Abstract, so the implementing class decides how a new value is stored and bound.
     */
    public abstract void setData(@Nullable com.lanlador.repair.mvvm.model.YDNewRequestsViewModel Data);
    @Nullable
    public com.lanlador.repair.mvvm.model.YDNewRequestsViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityYDNewRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYDNewRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityYDNewRequestsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYDNewRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_y_d_new_requests and returns its binding, and the cast
        // assumes that binding extends this class.
        return (ActivityYDNewRequestsBinding) ViewDataBinding.inflateInternal(inflater, com.lanlador.repair.R.layout.activity_y_d_new_requests, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityYDNewRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYDNewRequestsBinding) ViewDataBinding.inflateInternal(inflater, com.lanlador.repair.R.layout.activity_y_d_new_requests, null, false, component);
    }
    @Deprecated
    public static ActivityYDNewRequestsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one, again relying on
        // the cast to this binding type.
        return (ActivityYDNewRequestsBinding)bind(component, view, com.lanlador.repair.R.layout.activity_y_d_new_requests);
    }
}
