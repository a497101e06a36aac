/*
 * Declares the view fields and the model variable for the activity_y_d_handled_opt layout and
 * offers static inflate and bind helpers. A concrete subclass supplies setModel and the binding
 * logic. Each view field is set once in the constructor, and the model is held in mModel, which
 * getModel returns.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityYDHandledOptBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView16;
    @NonNull
    public final AppCompatEditText editDes;
    @NonNull
    public final com.valvolia.base_utils.databinding.ToolbarWhiteBinding include13;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picFileList;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final android.widget.TextView txtDesSize;
    @NonNull
    public final AppCompatTextView txtReason;

    @Bindable
    protected com.lanlador.repair.mvvm.model.YDHandledOptViewModel mModel;

    /**
     * _localFieldCount goes to the base class and sizes its table of observed fields;
     * ActivityYDHandledOptBindingImpl passes 2.
     */
    protected ActivityYDHandledOptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView16, AppCompatEditText editDes, com.valvolia.base_utils.databinding.ToolbarWhiteBinding include13, androidx.recyclerview.widget.RecyclerView picFileList, android.widget.TextView textView32, android.widget.TextView txtDesSize, AppCompatTextView txtReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView16 = appCompatTextView16;
        this.editDes = editDes;
        this.include13 = include13;
        this.picFileList = picFileList;
        this.textView32 = textView32;
        this.txtDesSize = txtDesSize;
        this.txtReason = txtReason;
    }

    /**
     * Abstract, so the implementing class decides how the model is stored and when a rebind is
     * requested.
     */
    public abstract void setModel(@Nullable com.lanlador.repair.mvvm.model.YDHandledOptViewModel Model);
    @Nullable
    public com.lanlador.repair.mvvm.model.YDHandledOptViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityYDHandledOptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated overload
        // that takes a component; the one-argument form does the same.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityYDHandledOptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityYDHandledOptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYDHandledOptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, and the cast holds only
        // when that binding is a subclass of this class.
        return (ActivityYDHandledOptBinding) ViewDataBinding.inflateInternal(inflater, com.lanlador.repair.R.layout.activity_y_d_handled_opt, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityYDHandledOptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any container.
        return (ActivityYDHandledOptBinding) ViewDataBinding.inflateInternal(inflater, com.lanlador.repair.R.layout.activity_y_d_handled_opt, null, false, component);
    }
    @Deprecated
    public static ActivityYDHandledOptBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (ActivityYDHandledOptBinding)bind(component, view, com.lanlador.repair.R.layout.activity_y_d_handled_opt);
    }
}
