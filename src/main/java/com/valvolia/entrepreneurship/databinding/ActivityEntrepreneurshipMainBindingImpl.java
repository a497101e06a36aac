/*
 * Concrete binding for the entrepreneurship main screen. mapBindings collects the toolbar, frame
 * layout, banner and option list by id, and the constructor hands them up to the parent class. The
 * toolbar is wrapped as its own binding. The single variable, data, reaches the parent's mData
 * through setVariable or setData. executeBindings only resets the dirty flags; no view is written
 * from the model there.
 */
package com.valvolia.entrepreneurship.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.entrepreneurship.BR;
import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.EntrepreneurshipMainViewModel;
import com.youth.banner.Banner;

public class ActivityEntrepreneurshipMainBindingImpl extends ActivityEntrepreneurshipMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the bindings array: toolbar 1, frameLayout 2, banner 3, opt_list 4. With the
        // root at slot 0 that is 5 entries, the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.opt_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEntrepreneurshipMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEntrepreneurshipMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: banner, frame layout, list, then the
        // toolbar binding. The toolbar binding is null when slot 1 is empty.
        super(bindingComponent, root, 0
            , (Banner) bindings[3]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (bindings[1] != null) ? EntrepreneurshipToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The layout tag on the LinearLayout is cleared, and root is then tagged with this binding
        // so a later bind on it finds the existing instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L as the full-invalidate value before the rebind request.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.data == variableId) {
            setData((EntrepreneurshipMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable EntrepreneurshipMainViewModel Data) {
        // Writes the model into the parent's mData field, which getData reads.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
