/*
 * Binds the category update layout: nine views by id plus the root, with the toolbar wrapped in
 * its own ToolbarWhiteBinding. A YDNewRequestsViewModel can be handed in through setData, or
 * through setVariable with BR.data. The model is stored and a rebind is requested, while
 * executeBindings only takes and clears the dirty bits.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

public class ActivityUpdateCategoryBindingImpl extends ActivityUpdateCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.textView25, 2);
    sViewsWithIds.put(R.id.textView27, 3);
    sViewsWithIds.put(R.id.textView29, 4);
    sViewsWithIds.put(R.id.textView30, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.txt_item, 7);
    sViewsWithIds.put(R.id.txt_service_category, 8);
    sViewsWithIds.put(R.id.txt_sub_category, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;


  public ActivityUpdateCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUpdateCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar slot holds the view of an included layout, so it is wrapped with
    // ToolbarWhiteBinding.bind; a null slot yields a null toolbar binding.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , bindings[6] != null ? com.valvolia.base_utils.databinding.ToolbarWhiteBinding.bind((View) bindings[6]) : null
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidate and bit 0x1 a newly set data model, giving two bits for
      // this layout's one variable.
      mDirtyFlags = 0x2L;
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
    // Only BR.data is accepted; any other id returns false, so the caller knows this binding has
    // no such variable.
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
    // The flag is set under the lock before notifying, so a rebind scheduled by requestRebind sees
    // bit 0x1.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.lanlador.repair.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together, so a change arriving during the rebind sets them
      // again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
