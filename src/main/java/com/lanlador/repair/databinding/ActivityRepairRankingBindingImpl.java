/*
 * Concrete data binding for the activity_repair_ranking layout. The constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a 13-slot array and passes them to
 * the parent constructor. It then wraps the three includes in their own bindings and marks the
 * binding dirty. setVariable stores nothing and onFieldChange observes nothing, so a rebind only
 * clears the dirty flag.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public class ActivityRepairRankingBindingImpl extends ActivityRepairRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout and
        // slot 1 is llGood, which the library finds without an entry here. The highest slot, 12,
        // is why the array size passed to mapBindings is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rl_good_list, 3);
        sViewsWithIds.put(R.id.rl_speed_list, 4);
        sViewsWithIds.put(R.id.sort_layout, 5);
        sViewsWithIds.put(R.id.ll_last_week, 6);
        sViewsWithIds.put(R.id.iv_down_1, 7);
        sViewsWithIds.put(R.id.txt_type_1, 8);
        sViewsWithIds.put(R.id.ll_next_week, 9);
        sViewsWithIds.put(R.id.txt_type_2, 10);
        sViewsWithIds.put(R.id.iv_down_2, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepairRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRepairRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 2 hold the roots of the included layouts. Each is wrapped in its binding
        // only when mapBindings filled that slot; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , bindings[3] != null ? IncludeMonitorRankingBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? IncludeMonitorRankingBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , bindings[2] != null ? ToolbarWhiteBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the data binding tooling placed on llGood and the root to locate them,
        // now that they are mapped into fields.
        this.llGood.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a full rebind as pending. It also replaces the all-ones
                // starting value of mDirtyFlags.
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
        // With nothing bound to the views, executing bindings only resets the flags. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
