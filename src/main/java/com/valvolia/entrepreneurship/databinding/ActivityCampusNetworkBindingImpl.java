/*
 * Shows balance, name and account number from a CampusNetworkViewModel's balanceInfo LiveData in
 * three TextViews of the campus network screen; every other view, txt_state included, is only
 * looked up and never bound. Changes arrive as bits in mDirtyFlags, set under the object lock: 0x1
 * from the balanceInfo observer, 0x2 from setData and 0x4 from invalidateAll. executeBindings
 * takes and clears the bits, re-attaches the observer to whatever balanceInfo the model now holds
 * and writes all three TextViews. Both of its checks use 0x7, so any bit refreshes everything.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.BindingVariableIds;
import com.valvolia.entrepreneurship.R;

public class ActivityCampusNetworkBindingImpl extends ActivityCampusNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.include6, 5);
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        // txt_state takes slot 10 here, so every later slot sits one higher than on the campus
        // card screen, giving 16 slots in total.
        sViewsWithIds.put(R.id.txt_state, 10);
        sViewsWithIds.put(R.id.txt_cancel_bind, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.serviceList, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 balanceInfo content changed, 0x2 model replaced, 0x4 full invalidation; the
     * initial -1L is narrowed to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCampusNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root at 0, three tagged text views at 1 to 3, and the twelve id-only views at
        // 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCampusNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, used for balanceInfo.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBalance.setTag(null);
        this.txtName.setTag(null);
        this.txtNum.setTag(null);
        setRootTag(root);
        // Requests the first bind so the text views are filled as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x4 by itself satisfies the 0x7 mask.
            mDirtyFlags = 0x4L;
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
        // Any other id returns false; a DATA value that is not a CampusNetworkViewModel fails the
        // cast.
        if (BindingVariableIds.DATA == variableId) {
            setData((com.valvolia.entrepreneurship.model.CampusNetworkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.entrepreneurship.model.CampusNetworkViewModel Data) {
        // mData is set before bit 0x2, so the pass scheduled by requestRebind reads the new model.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (balanceInfo) is registered; unknown slots return false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeDataBalanceInfo((com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataBalanceInfo(com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack> DataBalanceInfo, int fieldId) {
        // Only a whole-value change counts; other field ids return false and leave mDirtyFlags
        // unchanged.
        if (fieldId == BindingVariableIds.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset under the lock so a change arriving mid-pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.balanceInfo.getValue().name
        java.lang.String dataBalanceInfoGetValueName = null;
        // data
        com.valvolia.entrepreneurship.model.CampusNetworkViewModel data = mData;
        // data.balanceInfo
        com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack> dataBalanceInfo = null;
        // data.balanceInfo.getValue()
        com.valvolia.base_utils.mvvm.bean.back.entrpreneurship.CardBalanceInfoBack dataBalanceInfoGetValue = null;
        // data.balanceInfo.getValue().balance
        java.lang.String dataBalanceInfoGetValueBalance = null;
        // data.balanceInfo.getValue().accNum
        java.lang.String dataBalanceInfoGetValueAccNum = null;
        // data.balanceInfo != null
        boolean dataBalanceInfoJavaLangObjectNull = false;
        // @string/str_student_num filled with data.balanceInfo.getValue().accNum
        java.lang.String studentNumText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (data != null) {
                // read data.balanceInfo
                dataBalanceInfo = data.getBalanceInfo();
            }
            // Runs even when data is null, so the observer is detached from a previous model's
            // balanceInfo.
            updateLiveDataRegistration(0, dataBalanceInfo);

            dataBalanceInfoJavaLangObjectNull = (dataBalanceInfo) != (null);
            if (dataBalanceInfoJavaLangObjectNull) {

                // read data.balanceInfo.getValue()
                dataBalanceInfoGetValue = dataBalanceInfo.getValue();
            }
            // With no CardBalanceInfoBack posted yet, all three strings stay null and the
            // TextViews are set to null text.
            if (dataBalanceInfoGetValue != null) {

                // read data.balanceInfo.getValue().balance
                dataBalanceInfoGetValueBalance = dataBalanceInfoGetValue.getBalance();
                // read data.balanceInfo.getValue().accNum
                dataBalanceInfoGetValueAccNum = dataBalanceInfoGetValue.getAccNum();
                // read data.balanceInfo.getValue().name
                dataBalanceInfoGetValueName = dataBalanceInfoGetValue.getName();
            }
            // Formatted on every pass through this block, even when accNum is null.
            studentNumText = this.txtNum.getResources().getString(R.string.str_student_num, dataBalanceInfoGetValueAccNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, dataBalanceInfoGetValueBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataBalanceInfoGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, studentNumText);
        }
    }
}
