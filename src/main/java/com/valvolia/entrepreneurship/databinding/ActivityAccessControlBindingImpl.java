/*
 * Binds the access-control screen to an AccessControlViewModel. Setting data, or a change in its
 * faceAuth LiveData, raises bits in mDirtyFlags and requests a rebind. executeBindings then clears
 * the bits and fills two text views from the face auth type through the model's setTxt. A click on
 * conChoicePayWay goes through CallbackClickListener with id 1 back to _internalCallbackOnClick,
 * which calls toFaceAuthPage. Dirty flags are read and written under the instance lock.
 */
package com.valvolia.entrepreneurship.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.BindingVariableIds;
import com.valvolia.entrepreneurship.R;

public class ActivityAccessControlBindingImpl extends ActivityAccessControlBinding implements com.valvolia.entrepreneurship.callback.CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 12 of the bindings array are filled from these ids. Slots 0 to 3 hold the root,
     * conChoicePayWay, txtPayWay and mboundView3, which have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include6, 4);
        sViewsWithIds.put(R.id.status_bar_view, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
        sViewsWithIds.put(R.id.txt_toast, 9);
        sViewsWithIds.put(R.id.iv_code, 10);
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.img_pay, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAccessControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccessControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the faceAuth LiveData, registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The bound views' tags are cleared after lookup, and setRootTag then ties the root view
        // to this binding.
        this.conChoicePayWay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtPayWay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvolia.entrepreneurship.callback.CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. executeBindings tests against 0x7, so this bit
                // alone still recomputes both texts and also attaches the click listener.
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
        boolean variableSet = true;
        // Only DATA (id 2) is accepted. Any other id returns false, so the caller knows the
        // variable was not applied.
        if (BindingVariableIds.DATA == variableId) {
            setData((com.valvolia.entrepreneurship.model.AccessControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.entrepreneurship.model.AccessControlViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 recomputes the texts but, without 0x4, leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the faceAuth LiveData registered in executeBindings. Any other
                // id reports no change.
                return onChangeDataFaceAuth((com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataFaceAuth(com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack> DataFaceAuth, int fieldId) {
        // Only a whole-object change (ALL) sets bit 0x1. Returning true reports the change as one
        // that needs a rebind.
        if (fieldId == BindingVariableIds.ALL) {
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
            // Flags are copied and reset under the lock, so changes that arrive during binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String setTxtDataTypeTxt = null;
        java.lang.String setTxtDataTypeTxt1 = null;
        com.valvolia.entrepreneurship.model.AccessControlViewModel data = mData;
        com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack DataFaceAuthInt0 = null;
        int DataFaceAuthInt1 = 0;
        com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.FaceAuthBack> DataFaceAuth = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.faceAuth
                    DataFaceAuth = data.getFaceAuth();
                }
                // Local field 0 is re-registered on every pass. When data or its faceAuth is null,
                // the earlier LiveData is no longer watched.
                updateLiveDataRegistration(0, DataFaceAuth);


                if (DataFaceAuth != null) {
                    // read data.faceAuth.getValue()
                    DataFaceAuthInt0 = DataFaceAuth.getValue();
                }


                // With no faceAuth or no value yet, type stays 0 and setTxt is still called with
                // 0. If data itself is null, both texts become null.
                if (DataFaceAuthInt0 != null) {
                    // read data.faceAuth.getValue().type
                    DataFaceAuthInt1 = DataFaceAuthInt0.getType();
                }


                if (data != null) {
                    // read data.setTxt(data.faceAuth.getValue().type, 1)
                    setTxtDataTypeTxt = data.setTxt(DataFaceAuthInt1, 1);
                    // read data.setTxt(data.faceAuth.getValue().type, 0)
                    setTxtDataTypeTxt1 = data.setTxt(DataFaceAuthInt1, 0);
                }
        }
        // The listener depends only on bit 0x4, so it is set on the first bind and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.conChoicePayWay.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setTxt mode 1 feeds mboundView3 and mode 0 feeds txtPayWay, both from the same type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, setTxtDataTypeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPayWay, setTxtDataTypeTxt1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // mData is read once into a local, so a concurrent setData can't make it null between the
        // check and the call. sourceId isn't checked, because 1 is the only id created here.
        com.valvolia.entrepreneurship.model.AccessControlViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.toFaceAuthPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.faceAuth
        flag 1 (0x2L): data
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
