/*
 * Binds a layout of seven id-named views, six AppCompatTextViews and one NineGridImageView, to the
 * parent YDHandledDetailsHead2Binding. sViewsWithIds fixes each id's slot in the eight-slot array
 * from mapBindings. The constructor passes slots 1 to 7 to the parent in that order, and slot 0 is
 * the root LinearLayout. No variables are bound, so rebinding only resets the dirty flag.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

public class YDHandledDetailsHead2BindingImpl extends YDHandledDetailsHead2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the id names in string order, so appCompatTextView comes before
    // appCompatTextView15 and imgs before txt_technician_email. Any slot changed here must match
    // the casts in the constructor; for example, imgs at slot 6 is the only slot cast to
    // NineGridImageView.
    sViewsWithIds.put(R.id.appCompatTextView, 1);
    sViewsWithIds.put(R.id.appCompatTextView15, 2);
    sViewsWithIds.put(R.id.appCompatTextView17, 3);
    sViewsWithIds.put(R.id.appCompatTextView18, 4);
    sViewsWithIds.put(R.id.appCompatTextView3, 5);
    sViewsWithIds.put(R.id.imgs, 6);
    sViewsWithIds.put(R.id.txt_technician_email, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;


  public YDHandledDetailsHead2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private YDHandledDetailsHead2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.valvolia.base_utils.view.ninegridlayout.NineGridImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
