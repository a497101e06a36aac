/*
 * Binds a YDHandledDetailViewModel to a detail screen. It shows or hides seven views as one group:
 * three plain views and four text actions. Clicks on the four text actions go to the model's
 * jumOpt. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits under the object lock and applies just the
 * updates they call for. The model's detailInfo LiveData is observed under local field id 0, so a
 * new detail value re-runs the visibility step, while the click listeners are built once in the
 * constructor and attached on a full pass.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.repair.BR;
import com.lanlador.repair.R;
import com.lanlador.repair.listener.ClickPositionListener;

public class ActivityYDHandledDetailsBindingImpl extends ActivityYDHandledDetailsBinding implements ClickPositionListener.ClickCallback {

    /**
     * Null because no included layout is handled through this table; the toolbar include is found
     * through sViewsWithIds and wrapped by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array.
        // The toolbar include goes to slot 8 and the progress list to slot 9, after slots 0 to 7
        // used by the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include12, 8);
        sViewsWithIds.put(R.id.progress_list, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityYDHandledDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array (indices 0 to 9), the size the
        // private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityYDHandledDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only model.detailInfo is tracked,
        // under id 0. Slot 8 gets its own toolbar binding only when the include was found;
        // otherwise that field receives null.
        super(bindingComponent, root, 1
            , (bindings[8] != null) ? com.valvolia.base_utils.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.txtAddRecord.setTag(null);
        this.txtClear.setTag(null);
        this.txtClose.setTag(null);
        this.txtUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickPositionListener(this, 3);
        mCallback4 = new ClickPositionListener(this, 4);
        mCallback1 = new ClickPositionListener(this, 1);
        mCallback2 = new ClickPositionListener(this, 2);
        // Runs after every final field is assigned, so the first pass can read all views and
        // listeners; it replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing drops other pending bits, but 0x4 alone already
                // makes executeBindings refresh the visibility group and reattach the click
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Any variable id other than BR.model returns false and leaves the binding untouched; a
        // value of the wrong type for BR.model fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.lanlador.repair.mvvm.model.YDHandledDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanlador.repair.mvvm.model.YDHandledDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets 0x2 without 0x4, so the next pass re-reads detailInfo and visibility but does
            // not reattach listeners; the callbacks read mModel at click time and so already see
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetailInfo((com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetailInfo(com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack> ModelDetailInfo, int fieldId) {
        // Only the whole-object change id marks the binding dirty, and returning true asks the
        // caller to schedule a rebind.
        if (fieldId == BR._all) {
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and causes another pass, rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlador.repair.mvvm.model.YDHandledDetailViewModel model = mModel;
        com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack modelDetailInfoValue = null;
        com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.itservice.HandledDetailBack> modelDetailInfo = null;
        boolean modelDetailInfoBtnIsShow2 = false;
        int modelDetailInfoBtnIsShowVisibility = 0;

        // Mask 0x7 covers the detailInfo, model and invalidate-all bits, so any of the three makes
        // the model chain be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.detailInfo
                    modelDetailInfo = model.getDetailInfo();
                }
                // Registers the current detailInfo under local id 0, which moves the observer off
                // a LiveData registered for an earlier model; a null here drops the observation.
                updateLiveDataRegistration(0, modelDetailInfo);


                // When detailInfo or its value is null, the button flag falls back to 0. A detail
                // that has not arrived yet therefore hides the whole group, and only a btnIsShow
                // of exactly 2 gives VISIBLE.
                if (modelDetailInfo != null) {
                    // read model.detailInfo.getValue()
                    modelDetailInfoValue = modelDetailInfo.getValue();
                }


                // read model.detailInfo.getValue().getBtnIsShow()==2
                modelDetailInfoBtnIsShow2 = ((modelDetailInfoValue != null) ? modelDetailInfoValue.getBtnIsShow() : 0) == 2;
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelDetailInfoBtnIsShow2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // the action buttons are only shown when getBtnIsShow() is 2
                modelDetailInfoBtnIsShowVisibility = (modelDetailInfoBtnIsShow2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven views take the same value, so the action texts and the three plain views
            // appear and disappear together.
            this.mboundView5.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.mboundView6.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.mboundView7.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.txtAddRecord.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.txtClear.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.txtClose.setVisibility(modelDetailInfoBtnIsShowVisibility);
            this.txtUpdate.setVisibility(modelDetailInfoBtnIsShowVisibility);
        }
        // Listeners are attached only under the invalidate-all bit, which means the first pass
        // after construction and any later invalidateAll call.
        if ((dirtyFlags & 0x4L) != 0) {

            // txtAddRecord, txtClose, txtUpdate and txtClear use ids 1, 2, 3 and 4. These map to
            // jumOpt(0), jumOpt(1), jumOpt(3) and jumOpt(2), so the last two arguments are not in
            // id order.
            this.txtAddRecord.setOnClickListener(mCallback1);
            this.txtClear.setOnClickListener(mCallback4);
            this.txtClose.setOnClickListener(mCallback2);
            this.txtUpdate.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case skips the call when no model is set, so clicks before setModel do nothing; an
        // id outside 1 to 4 has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model.jumOpt( 0 )
                com.lanlador.repair.mvvm.model.YDHandledDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.jumOpt(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model.jumOpt( 1 )
                com.lanlador.repair.mvvm.model.YDHandledDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.jumOpt(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model.jumOpt( 3 )
                com.lanlador.repair.mvvm.model.YDHandledDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.jumOpt(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model.jumOpt( 2 )
                com.lanlador.repair.mvvm.model.YDHandledDetailViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.jumOpt(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detailInfo
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): model.detailInfo.getValue().getBtnIsShow()==2 is false
        flag 4 (0x10L): model.detailInfo.getValue().getBtnIsShow()==2 is true
    flag mapping end*/

}
