/*
 * Binds the campus-card binding screen's two edit fields and its button to a BindViewModel.
 * executeBindings copies studentName and campusCardNum into the fields and takes the card field's
 * hint and start icon from type. Two InverseBindingListeners push typed text back into those
 * LiveData. The model, the three LiveData observers and invalidateAll record changes as bits in
 * mDirtyFlags under the object lock, and executeBindings takes and clears the bits, then updates
 * only the views whose bits are set. mCallback5, built with this binding and id 1, is the button's
 * click listener, and _internalCallbackOnClick calls bindCard on the model.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.BindingVariableIds;
import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.callback.CallbackClickListener;

public class ActivityBindCampusCardBindingImpl extends ActivityBindCampusCardBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 4 of the bindings array, after the root and three tagged views at
        // 0 to 3; the private constructor passes that slot to EntrepreneurshipToolbarBinding.bind.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    // Writes the text of mboundView1 back into data.studentName
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView1; if data or its studentName is null, the typed
        // text is dropped and the model is not touched.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // data.studentName != null
            boolean dataStudentNameJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.studentName
            me.obnevel.mvvm.callback.livedata.StringLiveData dataStudentName = null;
            // data
            com.valvolia.entrepreneurship.model.BindViewModel data = mData;
            // TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String tmInputviewTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataStudentName = data.getStudentName();

                dataStudentNameJavaLangObjectNull = (dataStudentName) != (null);
                if (dataStudentNameJavaLangObjectNull) {

                    // setValue fires the observer registered in executeBindings (bit 0x2), so the
                    // field is rebound with the text it already shows;
                    // TextViewBindingAdapter.setText leaves unchanged text alone, which ends the
                    // round trip.
                    dataStudentName.setValue(((java.lang.String) (tmInputviewTextToString)));
                }
            }
        }
    };
    // Writes the text of mboundView2 back into data.campusCardNum
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the studentName listener for the card number field: null data or null
        // campusCardNum drops the input, otherwise the text goes into campusCardNum and comes back
        // through bit 0x1.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // data.campusCardNum != null
            boolean dataCampusCardNumJavaLangObjectNull = false;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.campusCardNum
            me.obnevel.mvvm.callback.livedata.StringLiveData dataCampusCardNum = null;
            // data
            com.valvolia.entrepreneurship.model.BindViewModel data = mData;
            // TextViewBindingAdapter.getTextString(mboundView2)
            java.lang.String tmInputviewTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataCampusCardNum = data.getCampusCardNum();

                dataCampusCardNumJavaLangObjectNull = (dataCampusCardNum) != (null);
                if (dataCampusCardNumJavaLangObjectNull) {

                    dataCampusCardNum.setValue(((java.lang.String) (tmInputviewTextToString)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    /**
     * Built once in the constructor but attached to mboundView3 only when bit 0x10 is set, that
     * is, after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bits: 0x1 campusCardNum changed, 0x2 studentName changed, 0x4 type changed, 0x8 data
     * replaced, 0x10 full invalidation. Each view update tests a mask of the bits it depends on,
     * e.g. 0x19 = 0x10|0x8|0x1 for the card number text. -1L holds until the constructor's
     * invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindCampusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three tagged views at 1 to 3 and the toolbar at 4, which
        // may be null and is checked before binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBindCampusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , bindings[4] != null ? com.valvolia.entrepreneurship.databinding.EntrepreneurshipToolbarBinding.bind((View) bindings[4]) : null
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.valvolia.entrepreneurship.callback.CallbackClickListener(this, 1);
        // Schedules the first bind with only bit 0x10, which passes every mask, so the first pass
        // reads all LiveData and wires the watchers and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: earlier bits are replaced, but 0x10 alone passes every
            // mask in executeBindings, so no pending update is skipped.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable is not used here; a value for
        // DATA that is not a BindViewModel fails the cast.
        if (BindingVariableIds.DATA == variableId) {
            setData((com.valvolia.entrepreneurship.model.BindViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.entrepreneurship.model.BindViewModel Data) {
        // The field is written before the bit is raised, so the scheduled bind reads the new
        // model; 0x8 is in all three masks, so every LiveData is re-read and re-registered on it.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 card number, 1 student
        // name, 2 type; returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDataCampusCardNum((me.obnevel.mvvm.callback.livedata.StringLiveData) object, fieldId);
            case 1:
                return onChangeDataStudentName((me.obnevel.mvvm.callback.livedata.StringLiveData) object, fieldId);
            case 2:
                return onChangeDataType((me.obnevel.mvvm.callback.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCampusCardNum(me.obnevel.mvvm.callback.livedata.StringLiveData DataCampusCardNum, int fieldId) {
        // Only a whole-value change marks the bit; any other fieldId returns false and leaves the
        // flags as they are.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataStudentName(me.obnevel.mvvm.callback.livedata.StringLiveData DataStudentName, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataType(me.obnevel.mvvm.callback.livedata.IntLiveData DataType, int fieldId) {
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.studentName
        me.obnevel.mvvm.callback.livedata.StringLiveData dataStudentName = null;
        // data.studentName.getValue()
        java.lang.String dataStudentNameGetValue = null;
        // data.campusCardNum.getValue()
        java.lang.String dataCampusCardNumGetValue = null;
        // data.campusCardNum
        me.obnevel.mvvm.callback.livedata.StringLiveData dataCampusCardNum = null;
        // data
        com.valvolia.entrepreneurship.model.BindViewModel data = mData;
        // data.type
        me.obnevel.mvvm.callback.livedata.IntLiveData dataType = null;
        // data.type != null
        boolean dataTypeJavaLangObjectNull = false;
        // data.studentName != null
        boolean dataStudentNameJavaLangObjectNull = false;
        // data.type.getValue()
        java.lang.Integer dataTypeGetValue = null;
        // boxing
        int dataTypeGetValueJavaLangObjectNullDataTypeGetValue = 0;
        // Hint text and start icon for the card field, both derived from the type value; they stay
        // null when data is null.
        java.lang.String tmDataSetTxtDataTypeGetValueDataTypeGetValue = null;
        android.graphics.drawable.Drawable dataSetIconDataTypeGetValueDataTypeGetValue = null;

        // 0x1f covers every bit, so this block runs on any change; each inner block reads only the
        // LiveData its own mask names.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.campusCardNum
                    dataCampusCardNum = data.getCampusCardNum();
                }
                // Called even when data is null so the observer leaves the previous campusCardNum;
                // with a new LiveData it is moved onto that one.
                updateLiveDataRegistration(0, dataCampusCardNum);

                if (dataCampusCardNum != null) {
                    // read data.campusCardNum.getValue()
                    dataCampusCardNumGetValue = dataCampusCardNum.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.studentName
                    dataStudentName = data.getStudentName();
                }
                updateLiveDataRegistration(1, dataStudentName);

                dataStudentNameJavaLangObjectNull = (dataStudentName) != (null);
                if (dataStudentNameJavaLangObjectNull) {

                    // read data.studentName.getValue()
                    dataStudentNameGetValue = dataStudentName.getValue();
                }
            }
            // 0x1c means full invalidation, a new model or a type change.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                updateLiveDataRegistration(2, dataType);

                dataTypeJavaLangObjectNull = (dataType) != (null);
                if (dataTypeJavaLangObjectNull) {

                    // read data.type.getValue()
                    dataTypeGetValue = dataType.getValue();

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.type.getValue())
                    dataTypeGetValueJavaLangObjectNullDataTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue);
                }
                // If type or its value is null, safeUnbox leaves the index at 0, so with data set
                // but type empty setTxt(0) and setIcon(0) still run.
                if (data != null) {
                    // read data.setTxt(androidx.databinding.ViewDataBinding.safeUnbox(data.type.getValue()))
                    tmDataSetTxtDataTypeGetValueDataTypeGetValue = data.setTxt(dataTypeGetValueJavaLangObjectNullDataTypeGetValue);
                    // read data.setIcon(androidx.databinding.ViewDataBinding.safeUnbox(data.type.getValue()))
                    dataSetIconDataTypeGetValueDataTypeGetValue = data.setIcon(dataTypeGetValueJavaLangObjectNullDataTypeGetValue);
                }
            }
        }
        // Student name goes into the first field under 0x1a, whether or not the card number
        // changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataStudentNameGetValue);
        }
        // Watchers and the click listener are attached only after invalidateAll, since no other
        // path sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Hint and start drawable of the card number field follow type; with no model both
            // become null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, dataSetIconDataTypeGetValueDataTypeGetValue);
            this.mboundView2.setHint(tmDataSetTxtDataTypeGetValueDataTypeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCampusCardNumGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // data
        com.valvolia.entrepreneurship.model.BindViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.bindCard();
        }
    }
}
