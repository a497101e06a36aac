/*
 * Concrete binding for activity_main2 that holds no variables. The constructor has mapBindings
 * collect the views into a 13-slot array, with the root in slot 0 and slots 1 to 12 set by
 * sViewsWithIds. It then hands the array to the base constructor slot by slot. The dirty-flag
 * methods keep ViewDataBinding's rebind cycle going, but executeBindings has no expressions to
 * evaluate and only clears the flag.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.myriadcampuses.R;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    /**
     * Stays null, so no included layouts are registered with mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings fills; for example,
        // R.id.vp lands in slot 2 and becomes the vp field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.view7, 3);
        sViewsWithIds.put(R.id.rg_radio_navigation, 4);
        sViewsWithIds.put(R.id.rb_radio_homepage, 5);
        sViewsWithIds.put(R.id.rb_radio_qrcode, 6);
        sViewsWithIds.put(R.id.rb_radio_msg, 7);
        sViewsWithIds.put(R.id.rb_radio_mine, 8);
        sViewsWithIds.put(R.id.txt_msg_num, 9);
        sViewsWithIds.put(R.id.guide_center, 10);
        sViewsWithIds.put(R.id.rl_right, 11);
        sViewsWithIds.put(R.id.org_recycler, 12);
    }

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Each cast takes its
        // slot from sViewsWithIds, and bindings[0], the root, becomes mainDrawer.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundRelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (com.lanlador.myriadcampuses.view.CustomViewPager) bindings[2]
            );
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mainDrawer.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a binding pass is scheduled from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, so a flag
                // written on one thread is seen by the others.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after leaving the synchronized block, so this binding's monitor
        // is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; after construction this stays true until
            // executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every variableId and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole binding pass. The field's all-ones start value is
            // replaced with 0x1 by invalidateAll in the constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
