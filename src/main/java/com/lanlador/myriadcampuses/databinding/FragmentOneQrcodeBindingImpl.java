/*
 * Binds the fragment_one_qrcode layout: a LinearLayout root, twelve views found by id, and a
 * toolbar view wrapped in its own ToolbarBinding. sViewsWithIds maps each id to an array slot, and
 * mapBindings fills a 14-slot array from the view tree. The private constructor casts the slots
 * and passes them to the FragmentOneQrcodeBinding constructor. The binding has no variables or
 * observed fields, so mDirtyFlags only records whether a rebind is pending.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.myriadcampuses.R;

public class FragmentOneQrcodeBindingImpl extends FragmentOneQrcodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 (toolbar) to 13 (rl_ticket); slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.code_container, 3);
        sViewsWithIds.put(R.id.qrcode_user, 4);
        sViewsWithIds.put(R.id.qrcode_user_idcard, 5);
        sViewsWithIds.put(R.id.qr_code_image, 6);
        sViewsWithIds.put(R.id.refresh_qrcode, 7);
        sViewsWithIds.put(R.id.img_bar_code, 8);
        sViewsWithIds.put(R.id.barcode_tip, 9);
        sViewsWithIds.put(R.id.to_bind_activity, 10);
        sViewsWithIds.put(R.id.rl_scan, 11);
        sViewsWithIds.put(R.id.rl_qrcode_pay, 12);
        sViewsWithIds.put(R.id.rl_ticket, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOneQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOneQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump: barcodeTip takes
        // bindings[9], codeContainer takes bindings[3]. The toolbar slot holds a View and is
        // wrapped with ToolbarBinding.bind, or passed as null when mapBindings found no toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (bindings[1] != null) ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole binding. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, including the all-ones starting value before the
            // first rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap under the lock means a later invalidateAll sets the flag anew and is not
            // cleared by this run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
