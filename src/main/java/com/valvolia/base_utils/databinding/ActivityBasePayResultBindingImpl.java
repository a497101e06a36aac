/*
 * Generated data binding for the pay result screen, which shows an order number, a time and a pay
 * method, each in its own row that is hidden when its text is empty. Changes are tracked as bits
 * in mDirtyFlags: setData, a new value in the observed payResult LiveData and invalidateAll each
 * set a bit and request a rebind. executeBindings then takes and clears the bits, walks from data
 * to payResult to its current value, and pushes the three strings and the row visibilities to the
 * views.
 */
package com.valvolia.base_utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.valvolia.base_utils.R;
import com.valvolia.base_utils.VariableIds;

public class ActivityBasePayResultBindingImpl extends ActivityBasePayResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is known only by id to its fixed slot, 7 to 11, in the bindings
        // array filled by mapBindings; slots 0 to 6 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_state, 8);
        sViewsWithIds.put(R.id.txt_pay_money, 9);
        sViewsWithIds.put(R.id.txt_state, 10);
        sViewsWithIds.put(R.id.txt_confirm, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bits: 0x1 payResult LiveData changed, 0x2 data variable set, 0x4 full invalidation. Starting
     * at -1 marks everything dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityBasePayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count: the seven bound views plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBasePayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull
    Object[] bindings) {
        // One local field, index 0, is reserved for the payResult LiveData; the toolbar binding is
        // created only if the include was found.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (bindings[7] != null) ? ToolbarWhiteBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched this view by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit; it lies inside the 0x7 mask, so the next
                // executeBindings redoes every view.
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
        // Only the data variable id (2) is accepted; any other id returns false, and a value of
        // the wrong type throws ClassCastException in the cast.
        if (VariableIds.data == variableId) {
            setData((com.valvolia.base_utils.mvvm.base.BasePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvolia.base_utils.mvvm.base.BasePayViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a set made during binding is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VariableIds.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the payResult LiveData registered in executeBindings; any other
                // field id is ignored.
                return onChangeDataPayResult((com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.bean.PayResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPayResult(com.valvolia.base_utils.mvvm.livedata.UnPeekLiveData<com.valvolia.base_utils.bean.PayResultBean> DataPayResult, int fieldId) {
        // A LiveData value change comes in with field id _all (0); returning true makes the
        // framework schedule a rebind.
        if (fieldId == VariableIds._all) {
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
            // Copying and zeroing the flags under the lock means any change made while the views
            // update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valvolia.base_utils.bean.PayResultBean> dataPayResult = null;
        int dataPayResultBeanTimeIsEmptyViewGONEViewVISIBLE = 0;
        com.valvolia.base_utils.mvvm.base.BasePayViewModel data = mData;
        java.lang.String dataPayResultBeanOrderNo = null;
        java.lang.String dataPayResultBeanPayWay = null;
        com.valvolia.base_utils.bean.PayResultBean dataPayResultValue = null;
        boolean dataPayResultBeanTimeIsEmpty = false;
        java.lang.String dataPayResultBeanTime = null;
        int dataPayResultBeanPayWayIsEmptyViewGONEViewVISIBLE = 0;
        int dataPayResultBeanOrderNoIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataPayResultBeanOrderNoIsEmpty = false;
        boolean dataPayResultBeanPayWayIsEmpty = false;

        // 0x7 covers all three change bits, so any one of them recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.payResult
                    dataPayResult = data.getPayResult();
                }

            // Moves observation to the current LiveData, or drops it when data or payResult is
            // null, so later value changes reach onFieldChange as local field 0.
            updateLiveDataRegistration(0, dataPayResult);


            if (dataPayResult != null) {
                // read data.payResult.getValue()
                dataPayResultValue = dataPayResult.getValue();
            }


            // When data, payResult or its value is null, all three strings stay null.
            if (dataPayResultValue != null) {
                // read data.payResult.value.time
                dataPayResultBeanTime = dataPayResultValue.getTime();
                // read data.payResult.value.orderNo
                dataPayResultBeanOrderNo = dataPayResultValue.getOrderNo();
                // read data.payResult.value.payWay
                dataPayResultBeanPayWay = dataPayResultValue.getPayWay();
            }


            // StringUtils.isEmpty treats null and "" alike; for example orderNo "A1", time "" and
            // payWay null show the order row and hide the time and pay-method rows.
            dataPayResultBeanTimeIsEmpty = StringUtils.isEmpty(dataPayResultBeanTime);
            dataPayResultBeanOrderNoIsEmpty = StringUtils.isEmpty(dataPayResultBeanOrderNo);
            dataPayResultBeanPayWayIsEmpty = StringUtils.isEmpty(dataPayResultBeanPayWay);
            // These branches set bits from 0x8 to 0x100 in the local copy only, recording which
            // way each emptiness test went.
            if((dirtyFlags& 0x7L) != 0) {
                if(dataPayResultBeanTimeIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags& 0x7L) != 0) {
                if(dataPayResultBeanOrderNoIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags& 0x7L) != 0) {
                if(dataPayResultBeanPayWayIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.payResult.value.time.isEmpty() ? View.GONE : View.VISIBLE
                dataPayResultBeanTimeIsEmptyViewGONEViewVISIBLE = ((dataPayResultBeanTimeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.payResult.value.payWay.isEmpty() ? View.GONE : View.VISIBLE
                dataPayResultBeanPayWayIsEmptyViewGONEViewVISIBLE = ((dataPayResultBeanPayWayIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.payResult.value.orderNo.isEmpty() ? View.GONE : View.VISIBLE
                dataPayResultBeanOrderNoIsEmptyViewGONEViewVISIBLE = ((dataPayResultBeanOrderNoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Rows mboundView1, mboundView3 and mboundView5 get the visibility that matches the text
        // put into mboundView2, mboundView4 and mboundView6.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(dataPayResultBeanOrderNoIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView2, dataPayResultBeanOrderNo);
            this.mboundView3.setVisibility(dataPayResultBeanTimeIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, dataPayResultBeanTime);
            this.mboundView5.setVisibility(dataPayResultBeanPayWayIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, dataPayResultBeanPayWay);
        }
    }
}
