/*
 * Implements the assign-technician binding: it keeps the search field two-way bound to the view
 * model's searchKey and sends clicks on the group text to the view model's toGroup. Pending work
 * is tracked in mDirtyFlags, a bit mask guarded by synchronized(this). setData, the searchKey
 * observer and invalidateAll set bits and request a rebind, and executeBindings later takes and
 * clears the mask, updating only what the set bits cover. Text typed into the field flows back
 * into searchKey through appCompatEditTextandroidTextAttrChanged.
 */
package com.lanlador.repair.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlador.repair.BR;
import com.lanlador.repair.R;
import com.lanlador.repair.listener.ClickPositionListener;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public class ActivityAssignTechnicianBindingImpl extends ActivityAssignTechnicianBinding implements ClickPositionListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the two views that have no binding expressions in slots 3 and 4 of the five-slot
        // array filled by mapBindings. Slots 0 to 2 hold the root, the edit field and the group
        // text, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include14, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener appCompatEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the field's text changes. The new text is written into data.searchKey only
        // when both data and searchKey are non-null; otherwise the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of data.searchKey.value
            //         is data.getSearchKey().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(appCompatEditText);
            // data.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> dataSearchKey = null;
            // data
            com.lanlador.repair.mvvm.model.AssignTechnicianViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.searchKey != null
            boolean dataSearchKeyJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchKey = data.getSearchKey();

                dataSearchKeyJavaLangObjectNull = (dataSearchKey) != (null);
                if (dataSearchKeyJavaLangObjectNull) {




                    dataSearchKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAssignTechnicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAssignTechnicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which is used for searchKey.
        // If no include14 view is found, the toolbar binding is null.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (bindings[3] != null) ? ToolbarWhiteBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.appCompatEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickPositionListener(this, 1);
        // Runs after mCallback5 exists, so the first binding pass, driven by bit 0x4, attaches a
        // non-null listener to txtGroup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in. That bit attaches the text watcher and click
                // listener, and because 0x4 lies inside the 0x7 mask, the text is refreshed too.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.lanlador.repair.mvvm.model.AssignTechnicianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lanlador.repair.mvvm.model.AssignTechnicianViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new view model. For example, after setData the next pass
            // re-registers searchKey and resets the text, but skips the 0x4 listener step, since
            // those listeners do not depend on data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchKey LiveData registered in executeBindings; no other
                // local ids are observed.
                return onChangeDataSearchKey((com.valvolia.base_utils.mvvm.livedata.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSearchKey(com.valvolia.base_utils.mvvm.livedata.StringLiveData DataSearchKey, int fieldId) {
        // Only a change to the whole object marks bit 0x1; returning true lets the base class
        // schedule a rebind.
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
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes that arrive while this pass
            // runs set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSearchKeyGetValue = null;
        // data.searchKey.value
        java.lang.String dataSearchKeyValue = null;
        // data.searchKey
        com.valvolia.base_utils.mvvm.livedata.StringLiveData dataSearchKey = null;
        // data
        com.lanlador.repair.mvvm.model.AssignTechnicianViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataSearchKey = data.getSearchKey();
            }
            // Called even when searchKey is null, which drops any observer still attached to a
            // previous view model's searchKey.
            updateLiveDataRegistration(0, dataSearchKey);


            if (dataSearchKey != null) {
                // read data.searchKey.value
                dataSearchKeyValue = dataSearchKey.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read data.searchKey.value
            dataSearchKeyGetValue = dataSearchKeyValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatEditText, dataSearchKeyGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on the full 0x4 pass, so the watcher is
            // installed once rather than on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appCompatEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appCompatEditTextandroidTextAttrChanged);
            this.txtGroup.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.lanlador.repair.mvvm.model.AssignTechnicianViewModel data = mData;



        // The source id is not checked because txtGroup is the only view using this callback; with
        // no view model set, the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.toGroup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.searchKey
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
