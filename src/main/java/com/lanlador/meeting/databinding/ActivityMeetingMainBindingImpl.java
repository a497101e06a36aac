/*
 * Binds a MeetingViewModel's info text and visible flag onto the meeting main layout. Changes are
 * tracked as bits in mDirtyFlags: 0x1 for the info LiveData, 0x2 for the visible LiveData, 0x4 for
 * the model itself and 0x8 for a full invalidate. setModel, invalidateAll and the LiveData
 * callbacks only set bits or request a rebind; executeBindings later clears the flags under the
 * lock, re-registers observers on the current model's LiveData and pushes the values into
 * mboundView2's text and mboundView1's visibility.
 */
package com.lanlador.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlador.meeting.BindingIds;
import com.lanlador.meeting.R;
import com.lanlador.meeting.model.MeetingViewModel;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.valvolia.base_utils.mvvm.livedata.BooleanLiveData;
import com.valvolia.base_utils.mvvm.livedata.StringLiveData;
import com.youth.banner.Banner;

public class ActivityMeetingMainBindingImpl extends ActivityMeetingMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 3 to 9 of the array filled by mapBindings; slots 0 to 2 hold the
     * tagged views captured as mboundView0 to mboundView2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
        sViewsWithIds.put(R.id.ll_pending, 6);
        sViewsWithIds.put(R.id.ll_request, 7);
        sViewsWithIds.put(R.id.ll_subscribe, 8);
        sViewsWithIds.put(R.id.ll_util, 9);
    }

    public ActivityMeetingMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total slot count: three tagged views plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMeetingMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observation slots used by updateLiveDataRegistration; the include
        // slot is wrapped in a ToolbarWhiteBinding only when that view was found, otherwise null
        // is passed.
        super(bindingComponent, root, 2, (Banner)bindings[4], (Guideline)bindings[5], (bindings[3] != null) ? ToolbarWhiteBinding.bind((View)bindings[3]) : null, (LinearLayout)bindings[6], (LinearLayout)bindings[7], (LinearLayout)bindings[8], (LinearLayout)bindings[9]);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clearing each tag after capturing the view drops the binding marker the layout put on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 8 so the first executeBindings refreshes both the text and the visibility.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to apply.
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    private boolean onChangeModelInfo(StringLiveData ModelInfo, int fieldId) {
        // Marks bit 0x1 so the next pass re-reads only the info text; other field ids are ignored
        // and return false.
        if (fieldId == BindingIds.infoFieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisible(BooleanLiveData ModelVisible, int fieldId) {
        // Marks bit 0x2 only for fieldId 0, the value of BindingIds.infoFieldId; other ids return
        // false.
        if (fieldId == BindingIds.infoFieldId) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 8 passes all three masks in executeBindings
            // (0xF, 0xD and 0xE), so both views are rebound.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the info LiveData, 1
        // the visible LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeModelInfo((StringLiveData)object, fieldId);
            case 1:
                return onChangeModelVisible((BooleanLiveData)object, fieldId);
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 (modelVariableId) is accepted; any other id returns false and leaves
        // the model unchanged.
        if (BindingIds.modelVariableId == variableId) {
            setModel((MeetingViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MeetingViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        // Observers of the model property are notified before the rebind is scheduled.
        notifyPropertyChanged(BindingIds.modelVariableId);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving during this pass sets fresh
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MeetingViewModel model = this.mModel;
        String modelInfo = null;
        boolean modelVisible = false;
        int modelVisibleViewVISIBLEViewGONE = 0;
        // 0xF covers all four input bits; with none set, no LiveData is read and no view is
        // touched.
        if ((0xFL & dirtyFlags) != 0L) {
            StringLiveData modelInfo1 = null;
            // 0xD is info, model or invalidate: the info LiveData is fetched again from the
            // current model and slot 0 is moved to it, so a replaced model stops driving the text.
            if ((dirtyFlags & 0xDL) != 0L) {
                if (model != null) {
                    modelInfo1 = model.getInfo();
                } else {
                    modelInfo1 = null;
                }
                updateLiveDataRegistration(0, modelInfo1);
                if (modelInfo1 != null) {
                    modelInfo = modelInfo1.getValue();
                } else {
                    modelInfo = null;
                }
            }
            // 0xE is visible, model or invalidate, handled the same way through slot 1.
            if ((dirtyFlags & 0xEL) != 0L) {
                BooleanLiveData modelVisible1 = null;
                if (model != null) {
                    modelVisible1 = model.getVisible();
                } else {
                    modelVisible1 = null;
                }
                updateLiveDataRegistration(1, modelVisible1);
                Boolean modelVisibleValue = null;
                if (modelVisible1 != null) {
                    modelVisibleValue = modelVisible1.getValue();
                }
                // A null LiveData or a null value unboxes to false, which hides the layout.
                modelVisible = ViewDataBinding.safeUnbox(modelVisibleValue);
                if ((dirtyFlags & 0xEL) != 0L)
                    if (modelVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                if (modelVisible) {
                    modelVisibleViewVISIBLEViewGONE = 0;
                } else {
                    // 0 is View.VISIBLE and 8 is View.GONE; for example a value of true gives 0
                    // and a null value gives 8.
                    modelVisibleViewVISIBLEViewGONE = 8;
                }
            }
        }
        // Each view is set only when its own inputs were dirty: a setModel call (0x4) updates
        // both, an info change (0x1) only the text and a visible change (0x2) only the visibility.
        if ((dirtyFlags & 0xEL) != 0L)
            this.mboundView1.setVisibility(modelVisibleViewVISIBLEViewGONE);
        if ((dirtyFlags & 0xDL) != 0L)
            TextViewBindingAdapter.setText(this.mboundView2, modelInfo);
    }
}
