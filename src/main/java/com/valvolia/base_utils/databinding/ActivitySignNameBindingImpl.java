/*
 * Concrete binding for the signature layout, with no variables and no observed fields. The
 * constructor asks mapBindings to fill a five-slot array, where slot 0 is the root LinearLayout
 * and slots 1 to 4 follow sViewsWithIds. It passes these slots to the parent and wraps the toolbar
 * view in its own binding, then tags the root and marks the binding dirty. With no expressions to
 * evaluate, executeBindings only clears the dirty flag, and hasPendingBindings reports whether
 * that has happened yet.
 */
package com.valvolia.base_utils.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.valvolia.base_utils.R;
import com.valvolia.base_utils.view.SingNameView;

public class ActivitySignNameBindingImpl extends ActivitySignNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sign_view, 2);
        sViewsWithIds.put(R.id.resign, 3);
        sViewsWithIds.put(R.id.sign_commit, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySignNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[3]
            , (RoundTextView) bindings[4]
            , (SingNameView) bindings[2]
            , (bindings[1] != null) ? ToolbarWhiteBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag left on the root before setRootTag stores this binding on it, so a later
        // lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this same lock in hasPendingBindings and
        // executeBindings, so a rebind on one thread cannot lose a flag set on another.
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any non-zero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
