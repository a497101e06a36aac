/*
 * Concrete binding for the lock test layout, which has no binding variables or observed fields. It
 * maps view ids to array slots and takes the views out of the inflated tree once. For the rebind
 * cycle it keeps only a dirty-flag word. invalidateAll marks the word dirty and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether any bit remains. All three
 * touch mDirtyFlags only under the instance lock.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

@SuppressWarnings("unchecked")
public class ActivityTestLockBindingImpl extends ActivityTestLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids use slots 1 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lock_info, 1);
        sViewsWithIds.put(R.id.autho_code, 2);
        sViewsWithIds.put(R.id.aes_key, 3);
        sViewsWithIds.put(R.id.user_id, 4);
        sViewsWithIds.put(R.id.user_id3, 5);
        sViewsWithIds.put(R.id.user_id4, 6);
        sViewsWithIds.put(R.id.textView_log, 7);
        sViewsWithIds.put(R.id.add_finger, 8);
        sViewsWithIds.put(R.id.add_finger1, 9);
        sViewsWithIds.put(R.id.add_finger3, 10);
        sViewsWithIds.put(R.id.add_finger4, 11);
        sViewsWithIds.put(R.id.user_id1, 12);
        sViewsWithIds.put(R.id.add_finger5, 13);
        sViewsWithIds.put(R.id.add_finger6, 14);
        sViewsWithIds.put(R.id.add_finger7, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTestLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters. add_finger was put at slot 8, so
        // bindings[8] becomes addFinger, and user_id1 at slot 12 becomes userId1. The 0 is the
        // count of local observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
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
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing the bindings only clears the
            // flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // All bits set: every binding starts out dirty.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
