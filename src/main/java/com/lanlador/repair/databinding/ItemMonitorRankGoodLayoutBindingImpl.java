/*
 * Supplies the concrete row binding for item_monitor_rank_good_layout. The constructor maps the
 * inflated tree into an eight-slot array: slot 0 is the RelativeLayout root and slots 1 to 7 are
 * the ids listed in sViewsWithIds. It then hands those slots to the abstract constructor. The
 * layout declares no variables or observed fields, so the binding tracks only one dirty flag,
 * which invalidateAll raises, executeBindings clears and hasPendingBindings reports.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.repair.R;

public class ItemMonitorRankGoodLayoutBindingImpl extends ItemMonitorRankGoodLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array. For example, good_title maps to 6,
        // so goodTitle receives bindings[6].
        sViewsWithIds.put(R.id.rl_num, 1);
        sViewsWithIds.put(R.id.ranking_img, 2);
        sViewsWithIds.put(R.id.ranking_num, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.school_name, 5);
        sViewsWithIds.put(R.id.good_title, 6);
        sViewsWithIds.put(R.id.good_value, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMonitorRankGoodLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMonitorRankGoodLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract constructor, not the slots: goodTitle, goodValue and
        // name come from slots 6, 7 and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones. This call resets it to 0x1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
