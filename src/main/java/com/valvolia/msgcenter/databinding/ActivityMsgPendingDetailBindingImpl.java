/*
 * Concrete binding for activity_msg_pending_detail. It maps the layout's views, wires the cancel
 * and pass buttons to the model, and shows the llOpt row only while the model's isPending LiveData
 * holds true. State lives in the mDirtyFlags bitmask: setModel, LiveData changes and invalidateAll
 * set bits under the object lock and request a rebind. executeBindings later takes and clears the
 * mask and reapplies only what those bits cover. Clicks arrive through two ClickListener instances
 * that call back into _internalCallbackOnClick with ids 1 and 2.
 */
package com.valvolia.msgcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;
import com.valvolia.msgcenter.BindingIds;
import com.valvolia.msgcenter.R;
import com.valvolia.msgcenter.callback.ClickListener;

public class ActivityMsgPendingDetailBindingImpl extends ActivityMsgPendingDetailBinding implements ClickListener.Callback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only progress_list is found by id, at index 5 of the bindings array, while mapBindings
        // fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.progress_list, 5);
    }
    // views
    @Nullable
    private final ToolbarWhiteBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMsgPendingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 6 views and returns them in an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMsgPendingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0 holds the model's isPending LiveData, so its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The binding tags are cleared now that these views are held in fields.
        this.btnCancel.setTag(null);
        this.btnPass.setTag(null);
        this.llOpt.setTag(null);
        // The included toolbar at index 4 may be absent from the inflated layout, in which case
        // its binding is null rather than an error.
        this.mboundView0 = (bindings[4] != null) ? ToolbarWhiteBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Queues the first bind with mask 0x4, which also falls inside 0x7, so the first pass both
        // attaches the listeners and computes the visibility of llOpt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the all-ones initial mask.
                // Dropping earlier bits is harmless because 0x4 alone enters every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings, and the read takes the same
            // lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.model is recognised; any other id, data or extra included, returns false
        // and leaves the binding unchanged.
        if (BindingIds.model == variableId) {
            setModel((com.valvolia.msgcenter.model.MsgPendingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.valvolia.msgcenter.model.MsgPendingDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isPending from the new model and move the
            // LiveData observer to it. It does not re-attach the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isPending LiveData registered in executeBindings, and it is the only slot
        // because one local field was declared.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsPending((com.valvolia.base_utils.mvvm.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPending(com.valvolia.base_utils.mvvm.livedata.BooleanLiveData ModelIsPending, int fieldId) {
        // Only a change reported with fieldId equal to BindingIds.pending (0) sets bit 0x1 and
        // returns true, which makes the base class schedule a rebind.
        if (fieldId == BindingIds.pending) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears the mask under the lock, so changes that arrive
            // during this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelIsPendingGetValue = null;
        int modelIsPendingViewVISIBLEViewGONE = 0;
        com.valvolia.msgcenter.model.MsgPendingDetailViewModel model = mModel;
        com.valvolia.base_utils.mvvm.livedata.BooleanLiveData modelIsPending = null;

        // Runs when the model changed, isPending changed or everything was invalidated, since each
        // of those can change the visibility of llOpt.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read model.isPending()
                    modelIsPending = null;
                if (model != null) {
                    // read model.isPending()
                    modelIsPending = model.isPending();
                }
                // Re-registers slot 0 on the current LiveData on each pass, so a new model moves
                // the observer and a null model or null LiveData removes it.
                updateLiveDataRegistration(0, modelIsPending);

                // A null model or LiveData leaves the Boolean null, which safeUnbox turns into
                // false. So true gives VISIBLE, while false or null gives GONE.
                if (modelIsPending != null) {
                    // read model.isPending().getValue()
                    modelIsPendingGetValue = modelIsPending.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.isPending().getValue())
                boolean modelIsPendingGetValueModelIsPendingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPendingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelIsPendingGetValueModelIsPendingViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read ViewDataBinding.safeUnbox(model.isPending().getValue()) ? View.VISIBLE : View.GONE
                modelIsPendingViewVISIBLEViewGONE = ((modelIsPendingGetValueModelIsPendingViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only when bit 0x4 is present, and only invalidateAll sets it. The
        // handlers read mModel at click time, so a later setModel needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback1);
            this.btnPass.setOnClickListener(mCallback2);
        }
        // Uses the same condition as the computation above, so the value written is always the one
        // just computed and never the initial 0.
        if ((dirtyFlags & 0x7L) != 0) {
            this.llOpt.setVisibility(modelIsPendingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cancel (1) calls pending(2) and pass (2) calls pending(1). With no model set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.valvolia.msgcenter.model.MsgPendingDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                // mModel is copied to a local before the null check, so the check and the call
                // below use the same reference.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.pending(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.valvolia.msgcenter.model.MsgPendingDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.pending(1);
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isPending
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.isPending() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.isPending() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
