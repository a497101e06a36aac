/*
 * Binds a layout of 28 id-named AppCompatTextViews to the parent YDHandledDetailsHeadBinding, with
 * no variables or expressions. The static table gives every id a slot in the array that
 * mapBindings fills. The constructor casts slots 1 to 28 and passes them to the parent by
 * position, and slot 0 keeps the root LinearLayout for this class. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under synchronized(this), and a pass
 * clears it without touching any view.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

public class YDHandledDetailsHeadBindingImpl extends YDHandledDetailsHeadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the id names in string order. That is why appCompatTextView10 to 14 (slots 1 to
    // 5) come before appCompatTextView2 (slot 6), and appCompatTextView77 (slot 11) sits between 7
    // and 8.
    sViewsWithIds.put(R.id.appCompatTextView10, 1);
    sViewsWithIds.put(R.id.appCompatTextView11, 2);
    sViewsWithIds.put(R.id.appCompatTextView12, 3);
    sViewsWithIds.put(R.id.appCompatTextView13, 4);
    sViewsWithIds.put(R.id.appCompatTextView14, 5);
    sViewsWithIds.put(R.id.appCompatTextView2, 6);
    sViewsWithIds.put(R.id.appCompatTextView4, 7);
    sViewsWithIds.put(R.id.appCompatTextView5, 8);
    sViewsWithIds.put(R.id.appCompatTextView6, 9);
    sViewsWithIds.put(R.id.appCompatTextView7, 10);
    sViewsWithIds.put(R.id.appCompatTextView77, 11);
    sViewsWithIds.put(R.id.appCompatTextView8, 12);
    sViewsWithIds.put(R.id.appCompatTextView9, 13);
    // The txt_ ids take slots 14 to 28 in alphabetical order, from txt_category to txt_type.
    sViewsWithIds.put(R.id.txt_category, 14);
    sViewsWithIds.put(R.id.txt_completed_time, 15);
    sViewsWithIds.put(R.id.txt_create_time, 16);
    sViewsWithIds.put(R.id.txt_description, 17);
    sViewsWithIds.put(R.id.txt_due_by, 18);
    sViewsWithIds.put(R.id.txt_due_date, 19);
    sViewsWithIds.put(R.id.txt_priority, 20);
    sViewsWithIds.put(R.id.txt_request_id, 21);
    sViewsWithIds.put(R.id.txt_request_name, 22);
    sViewsWithIds.put(R.id.txt_requestor_email, 23);
    sViewsWithIds.put(R.id.txt_requestor_type, 24);
    sViewsWithIds.put(R.id.txt_response_date, 25);
    sViewsWithIds.put(R.id.txt_status_choice, 26);
    sViewsWithIds.put(R.id.txt_sub_title, 27);
    sViewsWithIds.put(R.id.txt_type, 28);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;


  public YDHandledDetailsHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array needs one entry for each slot from 0 to 28, so the count is 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private YDHandledDetailsHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are matched by position, not by id. bindings[21], the txt_request_id view, is the
    // 21st text view argument, so reordering the table above without reordering this list hands
    // the parent the wrong views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        );
    // The root is held only here, since the parent receives just the 28 text views; its marker tag
    // is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x1 and schedules a pass, which finds nothing to
    // bind.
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
    // There is no variable: the id and value are ignored and true is returned.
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
    // Clearing under the same lock as invalidateAll keeps hasPendingBindings from reporting a pass
    // that has already run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
