/*
 * Connects the handled-requests layout to its base binding: an included white toolbar, a list, a
 * SmartRefreshLayout, and the root LinearLayout. mapBindings fills a four-slot array from the id
 * table. The constructor casts slots 1 to 3 and wraps the toolbar slot in ToolbarWhiteBinding. The
 * dirty flag is set on creation and cleared on each rebind, and no values are bound from a model.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

public class ActivityYDHandledBindingImpl extends ActivityYDHandledBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include11, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.refresh, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;


  public ActivityYDHandledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityYDHandledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A missing toolbar view gives a null toolbar binding instead of a failed bind.
    super(bindingComponent, root, 0
        , bindings[1] != null ? com.valvolia.base_utils.databinding.ToolbarWhiteBinding.bind((View) bindings[1]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with a single pending bit, which executeBindings
      // clears.
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under one lock keeps a concurrent invalidate from being
    // dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
