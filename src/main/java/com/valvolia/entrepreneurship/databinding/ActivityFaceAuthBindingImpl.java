/*
 * Binds a face authentication screen to a FaceAuthViewModel and a PictureSelectHandler. Five text
 * views show fields of the model's info LiveData, and the model's isAuth flag switches which of
 * two layouts is visible. Three clickable views call back into the model or the handler. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, re-registers observers on the current model's LiveData
 * and updates only the views whose inputs are marked.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.entrepreneurship.BindingVariableIds;
import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.callback.CallbackClickListener;

/**
 * Implementing ClickCallback lets the three CallbackClickListener instances report clicks here
 * with ids 1 to 3.
 */
public class ActivityFaceAuthBindingImpl extends ActivityFaceAuthBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views fill slots 11 to 17 of the bindings array; slots 0 to 10 hold the root
        // and the tagged views captured in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 11);
        sViewsWithIds.put(R.id.appCompatImageView, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.textView7, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.textView13, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are held here because they receive listeners, text or visibility. mboundView10,
     * mboundView2 and mboundView3 carry the click listeners, mboundView4 takes the isAuth-driven
     * visibility, and mboundView8 and mboundView9 show two of the info texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener field names differ from their source ids: mCallback2 sends id 1, mCallback3 sends
     * id 2 and mCallback4 sends id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityFaceAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array size, one slot for each index 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFaceAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: 0 for info and 1 for isAuth. The included
        // toolbar at slot 11 is wrapped in its own binding, or is null if that view is absent.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , bindings[11] != null ? com.valvolia.entrepreneurship.databinding.EntrepreneurshipToolbarBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags after capture removes the markers that mapBindings used to locate
        // these views.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new CallbackClickListener(this, 3);
        mCallback2 = new CallbackClickListener(this, 1);
        mCallback3 = new CallbackClickListener(this, 2);
        // This comes after the listeners exist because the first rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies in every mask tested in executeBindings (0x15, 0x16 and
                // 0x10), so this one bit forces the texts, visibility and listeners to be rebound.
                // It is assigned, not ORed, so it replaces whatever bits were pending.
                mDirtyFlags = 0x10L;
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
        // The data and click variables are accepted; any other id is ignored and reported as
        // false.
        if (BindingVariableIds.data == variableId) {
            setData((com.valvolia.entrepreneurship.model.FaceAuthViewModel) variable);
        }
        else if (BindingVariableIds.click == variableId) {
            setClick((com.valvolia.entrepreneurship.ui.FaceAuthActivity.PictureSelectHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.entrepreneurship.model.FaceAuthViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model refreshes the info texts and the
            // visibility pair and re-points both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.data);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.valvolia.entrepreneurship.ui.FaceAuthActivity.PictureSelectHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested in executeBindings, so a new handler changes
            // no view; the click callbacks read mClick when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is info and 1 is isAuth; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataInfo((androidx.lifecycle.MutableLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack>) object, fieldId);
            case 1 :
                return onChangeDataIsAuth((me.obnevel.mvvm.callback.livedata.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataInfo(androidx.lifecycle.MutableLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack> Data, int fieldId) {
        // Only a whole-value change (BindingVariableIds.all) sets bit 0x1, which refreshes the
        // five info texts; returning true signals that a rebind is needed.
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsAuth(me.obnevel.mvvm.callback.livedata.BooleanLiveData Data, int fieldId) {
        // Sets bit 0x2, which selects only the visibility update.
        if (fieldId == BindingVariableIds.all) {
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
            // Copying and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetName = null;
        androidx.lifecycle.MutableLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack> data = null;
        int dataIsAuthViewVISIBLEViewGONE = 0;
        com.valvolia.entrepreneurship.model.FaceAuthViewModel data_ = mData;
        int dataIsAuthViewGONEViewVISIBLE = 0;
        java.lang.String infoGetMobilePhone = null;
        me.obnevel.mvvm.callback.livedata.BooleanLiveData dataIsAuth = null;
        java.lang.String infoGetCardNumber = null;
        com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack info = null;
        java.lang.String infoGetAmountNumber = null;
        java.lang.Boolean dataIsAuthValueBoolean = null;
        java.lang.String infoGetIdentityType = null;
        boolean dataIsAuthValue_androidXDatabindingViewDataBindingSafeUnbox = false;


        // 0x17 covers info, isAuth, data and full invalidation; a handler change alone (0x8) skips
        // every read.
        if ((dirtyFlags & 0x17L) != 0) {


                // Example: after only an info change, dirtyFlags is 0x1. Since 0x1 & 0x15 is
                // nonzero, the texts are read and set; since 0x1 & 0x16 and 0x1 & 0x10 are zero,
                // the visibility and listeners are left alone.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (data_ != null) {
                            // read data.info
                            data = data_.getInfo();
                        }
                        // This is called even with null so that the observer on a previous model's
                        // info LiveData is dropped.
                        updateLiveDataRegistration(0, data);


                        if (data != null) {
                            // read data.info.getValue()
                            info = data.getValue();
                        }


                        // If the model, its info LiveData or that LiveData's value is null, all
                        // five strings stay null and null is passed to each text view.
                        if (info != null) {
                            // read data.info.getValue().getName()
                            infoGetName = info.getName();
                            // read data.info.getValue().getMobilePhone()
                            infoGetMobilePhone = info.getMobilePhone();
                            // read data.info.getValue().getCardNumber()
                            infoGetCardNumber = info.getCardNumber();
                            // read data.info.getValue().getAmountNumber()
                            infoGetAmountNumber = info.getAmountNumber();
                            // read data.info.getValue().getIdentityType()
                            infoGetIdentityType = info.getIdentityType();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (data_ != null) {
                            // read data.isAuth
                            dataIsAuth = data_.isAuth();
                        }
                        // As with the info registration, passing null here removes the observer on
                        // the previous isAuth LiveData.
                        updateLiveDataRegistration(1, dataIsAuth);


                        if (dataIsAuth != null) {
                            // read data.isAuth.getValue()
                            dataIsAuthValueBoolean = dataIsAuth.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // isAuth counts as not authenticated.
                    dataIsAuthValue_androidXDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsAuthValueBoolean);
                if((dirtyFlags & 0x16L) != 0) {
                    if(dataIsAuthValue_androidXDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read data.isAuth.getValue() ? View.VISIBLE : View.GONE
                    dataIsAuthViewVISIBLEViewGONE = ((dataIsAuthValue_androidXDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.isAuth.getValue() ? View.GONE : View.VISIBLE
                    dataIsAuthViewGONEViewVISIBLE = ((dataIsAuthValue_androidXDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With isAuth true, linearLayout2 becomes GONE and mboundView4 becomes VISIBLE; with
            // false or null it is the reverse, so here the two always take opposite states.
            this.linearLayout2.setVisibility(dataIsAuthViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(dataIsAuthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation because they never change; their
            // targets are read at click time.
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // This runs for an info, data or full-invalidation change; any change in info re-reads
            // and resets all five fields together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoGetAmountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoGetIdentityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, infoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, infoGetMobilePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, infoGetCardNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which listener fired; an id other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.valvolia.entrepreneurship.model.FaceAuthViewModel data = mData;



                // mData is read into a local once so a concurrent setData cannot null it between
                // the check and the call; with no model the click is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.readFaceAuthPicStandard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valvolia.entrepreneurship.ui.FaceAuthActivity.PictureSelectHandler click = mClick;



                // The handler follows the same pattern: without a PictureSelectHandler the click
                // does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectPicture();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.valvolia.entrepreneurship.ui.FaceAuthActivity.PictureSelectHandler click = mClick;



                // Id 3, sent from mboundView10, makes the same selectPicture call as id 2 from
                // mboundView3.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectPicture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.info
        flag 1 (0x2L): data.isAuth
        flag 2 (0x4L): data
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): data.isAuth.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.isAuth.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.isAuth.getValue() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): data.isAuth.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
