/*
 * Binds a YDHandledOptViewModel to a screen with a description field, a reason row and a file
 * list. The description EditText is two-way: model.content sets its text, and typing writes back
 * into model.content through editDesandroidTextAttrChanged. The reason label and text are shown
 * only when model.state is 2, and a click on the reason text calls the model's getReason. Changes
 * are kept as bits in mDirtyFlags and applied by executeBindings, which reads each LiveData only
 * when its own bit, the model bit or the invalidate-all bit is set.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.repair.BR;
import com.lanlador.repair.R;
import com.lanlador.repair.listener.ClickPositionListener;

public class ActivityYDHandledOptBindingImpl extends ActivityYDHandledOptBinding implements ClickPositionListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 7 hold views with no binding expression: the toolbar include, the size text,
        // textView32 and the file list. Slots 1 to 3 are the three bound views and slot 0 is the
        // root, for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include13, 4);
        sViewsWithIds.put(R.id.txt_des_size, 5);
        sViewsWithIds.put(R.id.textView32, 6);
        sViewsWithIds.put(R.id.pic_file_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityYDHandledOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Fires when the EditText text changes; the text reaches model.content only when both the
     * model and its content LiveData exist, otherwise the edit stays in the view alone.
     */
    private androidx.databinding.InverseBindingListener editDesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content.getValue()
            //         is model.content.setValue((java.lang.String) callbackArg)
            java.lang.String callbackArg =androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDes);
            // localize variables for thread safety
            // model
            com.lanlador.repair.mvvm.model.YDHandledOptViewModel model = mModel;
            // model.content
            com.valvolia.base_utils.mvvm.livedata.StringLiveData modelContent = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();
                if (modelContent != null) {
                    // Setting the LiveData notifies its observer, which marks bit 0x1 and
                    // schedules a pass that writes the same string back into editDes.
                    modelContent.setValue(callbackArg);
                }
            }
        }
    };

    private ActivityYDHandledOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed local fields: model.content under id 0 and model.state under id 1. Slot 4
        // gets its own toolbar binding only when the include was found.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (bindings[4] != null) ? com.valvolia.base_utils.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.appCompatTextView16.setTag(null);
        this.editDes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtReason.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickPositionListener(this, 1);
        // Replaces the all-ones initial dirty value with 0x8. On the first pass this reads content
        // and state and attaches the text watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.lanlador.repair.mvvm.model.YDHandledOptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanlador.repair.mvvm.model.YDHandledOptViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so a new model re-reads content and
            // state but does not reattach listeners, which read mModel when fired.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the ids given to updateLiveDataRegistration for content and state; any
        // other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelContent((com.valvolia.base_utils.mvvm.livedata.StringLiveData) object, fieldId);
            case 1 :
                return onChangeModelState((com.valvolia.base_utils.mvvm.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelContent(com.valvolia.base_utils.mvvm.livedata.StringLiveData ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelState(com.valvolia.base_utils.mvvm.livedata.IntLiveData ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass lead to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvolia.base_utils.mvvm.livedata.IntLiveData modelState = null;
        com.valvolia.base_utils.mvvm.livedata.StringLiveData modelContent = null;
        int modelStateVisibility = 0;
        int safeUnboxModelStateValue = 0;
        java.lang.String modelContentGetValue = null;
        com.lanlador.repair.mvvm.model.YDHandledOptViewModel model = mModel;
        java.lang.Integer modelStateValue = null;



        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is content, model and invalidate-all (0x1 | 0x4 | 0x8). A change of state alone
            // (0x2) leaves content unread and the EditText text untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                // read model.content
                modelContent = (model != null) ? model.getContent() : null;
                // Re-registering under id 0 moves the observer to the current model's content, or
                // drops it when content is null.
                updateLiveDataRegistration(0, modelContent);
                if (modelContent != null) {
                    // read model.content.getValue()
                    modelContentGetValue = modelContent.getValue();
                }
            }

            // 0xe is state, model and invalidate-all (0x2 | 0x4 | 0x8), so a content-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                // read model.state
                modelState = (model != null) ? model.getState() : null;
                updateLiveDataRegistration(1, modelState);
                if (modelState != null) {
                    // read model.state.getValue()
                    modelStateValue = modelState.getValue();
                }
                // safeUnbox turns a null Integer into 0. With no model, no LiveData or no value
                // yet, the check below fails and the reason views are GONE, while a state of 2
                // makes them VISIBLE.
                safeUnboxModelStateValue = androidx.databinding.ViewDataBinding.safeUnbox(modelStateValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if((safeUnboxModelStateValue == 2)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // the reason views are only shown when model.state.getValue() is 2
                modelStateVisibility = (safeUnboxModelStateValue == 2) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.appCompatTextView16.setVisibility(modelStateVisibility);
            this.txtReason.setVisibility(modelStateVisibility);
        }
        // With only content bit 0x1 set, as after typing, this is the only view update, because
        // 0x1 is outside 0xe and leaves visibility untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDes, modelContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under 0x8, so once per invalidateAll. Only the inverse listener is
            // passed; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDesandroidTextAttrChanged);
            this.txtReason.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // localize variables for thread safety
                // model
                com.lanlador.repair.mvvm.model.YDHandledOptViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // With no model set, a click does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.getReason()

                    model.getReason();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.content
        flag 1 (0x2L): model.state
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): model.state.getValue() == 2 is false
        flag 5 (0x20L): model.state.getValue() == 2 is true
    flag mapping end*/
}
