/*
 * Binds a card-and-net recharge screen to a CardAndNetRechargeViewModel. It shows the model's
 * balance and account number LiveData strings in two text views and routes the confirm button's
 * click to the model's checkPay. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and updates only
 * the views whose inputs are marked. Each pass also re-registers the two LiveData observers
 * against the current model, so swapping the model moves observation to the new model's fields.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvolia.base_utils.mvvm.livedata.StringLiveData;
import com.valvolia.entrepreneurship.BindingVariableIds;
import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.callback.CallbackClickListener;

/**
 * Implementing ClickCallback lets a CallbackClickListener forward clicks back here together with a
 * source id.
 */
public class ActivityCardAndNetRechargeBindingImpl extends ActivityCardAndNetRechargeBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps untagged view ids to their slots in the bindings array; slots 0 to 3 hold the root
        // and the tagged views captured in the constructor, and these ids fill slots 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.moneyList, 10);
        sViewsWithIds.put(R.id.edit_other_money, 11);
        sViewsWithIds.put(R.id.txx, 12);
        sViewsWithIds.put(R.id.payWayList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityCardAndNetRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings is the array size, one slot for each index 0 through 13
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCardAndNetRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 watches balance and slot 1 watches
        // accountNumber, matching onFieldChange and the updateLiveDataRegistration calls. The
        // included toolbar at slot 4 is wrapped in its own binding, or is null if that view is
        // absent.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , bindings[4] != null ? com.valvolia.entrepreneurship.databinding.EntrepreneurshipToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags once the views are captured removes the markers that mapBindings used
        // to find them.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 1);
        // This runs after the listener is created because the first rebind attaches mCallback6 to
        // the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Flag 3 (0x8) lies inside both masks
                // tested in executeBindings, 0xd and 0xe, so this one bit forces the listener and
                // both texts to be rebound; for example, 0x8 & 0xd = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the lock is the same one
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BindingVariableIds.data == variableId) {
            setData((com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes the balance and account
            // number together and re-points both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for balance and 1 for
        // accountNumber; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBalance((StringLiveData) object, fieldId);
            case 1 :
                return onChangeDataAccountNumber((StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBalance(StringLiveData Data, int fieldId) {
        // Only a whole-object change (BindingVariableIds.all) marks bit 0x1 and returns true to
        // signal that a rebind is needed; other field ids are reported as no change.
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAccountNumber(StringLiveData Data, int fieldId) {
        // This works like the balance case, but it marks bit 0x2, so only the account number text
        // is refreshed.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue = null;
        java.lang.String accountNumberValue = null;
        StringLiveData data = null;
        com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel data_ = mData;
        StringLiveData accountNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after only a balance change, dirtyFlags is 0x1. Since 0x1 & 0xd is
                // nonzero, the balance is read and set; since 0x1 & 0xe is zero, the account
                // number block and its text update are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data_ != null) {
                            // read data.balance
                            data = data_.getBalance();
                        }
                        // Registering even when data is null drops any observer on a previous
                        // model's balance, so the old LiveData stops triggering rebinds.
                        updateLiveDataRegistration(0, data);

                        if (data != null) {
                            // read data.balance.value
                            dataValue = data.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (data_ != null) {
                            // read data.accountNumber
                            accountNumber = data_.getAccountNumber();
                        }
                        updateLiveDataRegistration(1, accountNumber);

                        if (accountNumber != null) {
                            // read data.accountNumber.value
                            accountNumberValue = accountNumber.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full invalidation because it never changes; it reads
            // mData at click time.
            this.btnConfirm.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // dataValue stays null when the model, its balance or the balance's value is null, and
            // that null is passed to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, dataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, accountNumberValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvolia.entrepreneurship.model.CardAndNetRechargeViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // mData is read once into a local so a concurrent setData cannot null it between the check
        // and the call; with no model the click does nothing. sourceId is not checked because only
        // listener id 1 exists.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.checkPay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.balance
        flag 1 (0x2L): data.accountNumber
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
