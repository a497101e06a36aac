/*
 * Binding for the pending-messages layout: a radio group with two buttons and a RecyclerView under
 * a root LinearLayout, plus one variable, data, of type MsgPendingViewModel. setData and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings binds nothing into
 * the views and only clears the bits.
 */
package com.valvolia.msgcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.msgcenter.BindingIds;
import com.valvolia.msgcenter.R;

public class ActivityMsgPendingBindingImpl extends ActivityMsgPendingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the group, the two radio buttons and the list; with slot 0 for the
        // root, mapBindings needs 5.
        sViewsWithIds.put(R.id.pending_group, 1);
        sViewsWithIds.put(R.id.radio_pending, 2);
        sViewsWithIds.put(R.id.radio_req, 3);
        sViewsWithIds.put(R.id.pending_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgPendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMsgPendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, group, list, then the buttons, so
        // the slot numbers are not in argument order.
        super(bindingComponent, root, 0
            , (com.valvolia.base_utils.view.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets bit 0x2, not the data bit 0x1; either bit makes
                // hasPendingBindings true.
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
        // Only the data id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BindingIds.data == variableId) {
            setData((com.valvolia.msgcenter.model.MsgPendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.msgcenter.model.MsgPendingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, after setData the flags hold at least 0x1, so a rebind stays pending
            // until executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
