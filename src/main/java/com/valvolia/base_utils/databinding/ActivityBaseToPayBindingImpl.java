/*
 * Generated data binding for the to-pay screen, whose only behavior is a button click. A
 * ClickListener with position 1 is created once in the constructor and attached on the first
 * executeBindings. A click then calls getTinyInfo on whatever model is current at that moment, so
 * setting data needs no view update.
 */
package com.valvolia.base_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.VariableIds;
import com.valvolia.base_utils.click.ClickListener;

public class ActivityBaseToPayBindingImpl extends ActivityBaseToPayBinding implements ClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the bindings array: 0 is the root, 1 the button found by its binding tag, 2 the
        // include and 3 the list.
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.pay_center_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 0x1 marks data set and 0x2 full invalidation; -1 makes the first pass treat both as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseToPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseToPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull
    Object[] bindings) {
        // Zero local fields: this binding observes no LiveData or observable in the model.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (bindings[2] != null) ? ToolbarPrimaryBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.appCompatButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set, and that is the bit that attaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, data, is accepted; any other id returns false.
        if (VariableIds.data == variableId) {
            setData((com.valvolia.base_utils.mvvm.model.BasePayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.base_utils.mvvm.model.BasePayModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Data changes set 0x1, but executeBindings acts only on 0x2, because the click reads
            // mData at the time it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no field change is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the initial -1 flags or after invalidateAll; setData alone does not set the
        // listener again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.appCompatButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data
        com.valvolia.base_utils.mvvm.model.BasePayModel data = mData;

        // A click with no data set does nothing; otherwise getTinyInfo is called and any result it
        // returns is dropped.
        dataJavaLangObjectNull1 = (data) != (null);
        if (dataJavaLangObjectNull1) {

            data.getTinyInfo();
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
