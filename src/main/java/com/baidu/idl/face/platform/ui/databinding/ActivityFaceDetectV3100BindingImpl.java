/*
 * Concrete binding for the activity_face_detect_v3100 layout that locates its views once and has
 * no variables or expressions to evaluate. A static table maps each view id to a slot in a
 * bindings array. mapBindings walks the root and fills sixteen slots, slot 0 holding the root. The
 * private constructor casts each slot to its field type in the superclass parameter order. A
 * rebind here only clears the dirty flag: invalidateAll sets it to 1 and executeBindings resets it
 * to 0.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.idl.face.platform.ui.R;

public class ActivityFaceDetectV3100BindingImpl extends ActivityFaceDetectV3100Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root in slot 0, which the
        // constructor reads as detectRootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detect_surface_layout, 1);
        sViewsWithIds.put(R.id.detect_face_round, 2);
        sViewsWithIds.put(R.id.detect_close, 3);
        sViewsWithIds.put(R.id.detect_sound, 4);
        sViewsWithIds.put(R.id.detect_top_tips, 5);
        sViewsWithIds.put(R.id.detect_success_image, 6);
        sViewsWithIds.put(R.id.image_result, 7);
        sViewsWithIds.put(R.id.button_rl, 8);
        sViewsWithIds.put(R.id.detect_retry, 9);
        sViewsWithIds.put(R.id.detect_complete, 10);
        sViewsWithIds.put(R.id.horizon1, 11);
        sViewsWithIds.put(R.id.detect_result_image_layout, 12);
        sViewsWithIds.put(R.id.horizon2, 13);
        sViewsWithIds.put(R.id.detect_result_image_layout2, 14);
        sViewsWithIds.put(R.id.view_bg, 15);
    }

    public ActivityFaceDetectV3100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: fifteen id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFaceDetectV3100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.detectRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough; any nonzero value makes hasPendingBindings report
                // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id is ignored and true is returned.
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
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
