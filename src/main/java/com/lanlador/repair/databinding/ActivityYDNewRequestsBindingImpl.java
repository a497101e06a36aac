/*
 * Binds the new request form to a YDNewRequestsViewModel in both directions. executeBindings
 * writes the model's desInfo value into editDes and the bean's subject into editSubject, while two
 * InverseBindingListeners copy what the user types back into desInfo and the bean. Three dirty
 * bits steer the work: 0x1 when desInfo changes, 0x2 when a model is set, and 0x4 on a full
 * invalidate, so each rebind touches only what changed. desInfo is observed as LiveData at local
 * id 0, while the subject is read only when the model is set or everything is invalidated.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

public class ActivityYDNewRequestsBindingImpl extends ActivityYDNewRequestsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.edit_des, 2);
    sViewsWithIds.put(R.id.edit_subject, 3);
    sViewsWithIds.put(R.id.pic_file_list, 4);
    sViewsWithIds.put(R.id.textView23, 5);
    sViewsWithIds.put(R.id.textView24, 6);
    sViewsWithIds.put(R.id.textView25, 7);
    sViewsWithIds.put(R.id.textView27, 8);
    sViewsWithIds.put(R.id.textView28, 9);
    sViewsWithIds.put(R.id.textView29, 10);
    sViewsWithIds.put(R.id.textView30, 11);
    sViewsWithIds.put(R.id.textView31, 12);
    sViewsWithIds.put(R.id.textView32, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.txt_des, 15);
    sViewsWithIds.put(R.id.txt_des_size, 16);
    sViewsWithIds.put(R.id.txt_item, 17);
    sViewsWithIds.put(R.id.txt_service_category, 18);
    sViewsWithIds.put(R.id.txt_sub_category, 19);
    sViewsWithIds.put(R.id.txt_technician, 20);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Runs when the editDes text changes; with no model, or a model whose desInfo is null, the typed
   * text is not stored anywhere.
   */
  private androidx.databinding.InverseBindingListener editDesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDes);
      com.lanlador.repair.mvvm.model.YDNewRequestsViewModel data = mData;
      if (data != null) {
        com.valvolia.base_utils.mvvm.livedata.StringLiveData dataDesInfo = data.getDesInfo();
        if (dataDesInfo != null) {
          dataDesInfo.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Writes the typed subject text straight into the bean; since this binding does not observe the
   * bean, the write does not make it rebind.
   */
  private androidx.databinding.InverseBindingListener editSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSubject);
      com.lanlador.repair.mvvm.model.YDNewRequestsViewModel data = mData;
      if (data != null) {
        com.valvolia.base_utils.mvvm.bean.request.itservice.NewRequestBean dataBean = data.getBean();
        if (dataBean != null) {
          dataBean.setSubject(callbackArg_0);
        }
      }
    }
  };

  public ActivityYDNewRequestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityYDNewRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 tells the base class this binding tracks one observable field, the desInfo LiveData at
    // local id 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , bindings[14] != null ? com.valvolia.base_utils.databinding.ToolbarWhiteBinding.bind((View) bindings[14]) : null
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the highest of the three bits, so a full invalidate makes executeBindings refresh
      // both texts and attach the watchers.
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
    if (com.lanlador.repair.BR.data == variableId) {
      setData((com.lanlador.repair.mvvm.model.YDNewRequestsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanlador.repair.mvvm.model.YDNewRequestsViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: a new model sets 0x2. In executeBindings, 0x2 & 0x7 and 0x2 & 0x6 are non-zero,
      // so both texts are reloaded, but 0x2 & 0x4 is zero, so the watchers stay as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lanlador.repair.BR.data);
    super.requestRebind();
  }

  private boolean onChangeDataDesInfo(com.valvolia.base_utils.mvvm.livedata.StringLiveData DataDesInfo, int fieldId) {
    // Only the whole-object change id counts; for a LiveData that is every value change, which
    // sets bit 0x1 so only editDes is refreshed.
    if (fieldId == com.lanlador.repair.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the desInfo LiveData registered in executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeDataDesInfo((com.valvolia.base_utils.mvvm.livedata.StringLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanlador.repair.mvvm.model.YDNewRequestsViewModel data = mData;
    String dataDesInfoGetValue = null;
    String dataBeanSubject = null;
    // Example: after desInfo changes, the bits are 0x1. Then 0x1 & 0x7 re-reads desInfo, while 0x1
    // & 0x6 is zero and the subject is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
      com.valvolia.base_utils.mvvm.livedata.StringLiveData dataDesInfo = null;
      if (data != null) {
        dataDesInfo = data.getDesInfo();
      }
      // Moves the observer to the current model's desInfo, or drops it when there is none;
      // LiveData updates only arrive once a lifecycle owner has been set on the binding.
      updateLiveDataRegistration(0, dataDesInfo);
      if (dataDesInfo != null) {
        dataDesInfoGetValue = dataDesInfo.getValue();
      }
      if ((dirtyFlags & 0x6L) != 0 && data != null && data.getBean() != null) {
        dataBeanSubject = data.getBean().getSubject();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // When the model or its desInfo is null this sets null text; the adapter leaves the view
      // alone when the text is unchanged, which stops the watcher and setValue from echoing each
      // other.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDes, dataDesInfoGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSubject, dataBeanSubject);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The watchers are attached only on a full invalidate, so they are added once per
      // invalidateAll rather than on every model change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editDesandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editSubjectandroidTextAttrChanged);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
