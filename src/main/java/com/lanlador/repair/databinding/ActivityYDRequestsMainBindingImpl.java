/*
 * Wires a layout to a YDRequestsViewModel. Four text views forward their clicks to the model's
 * add, deal, statistics and more methods, and the head include and the list are passed to the
 * parent binding. setModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * ask for a rebind. executeBindings later takes and clears those bits in one locked step and
 * reattaches the click listeners. The four listener objects are made on the first bind with a
 * model and then reused.
 */
package com.lanlador.repair.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.BR;
import com.lanlador.repair.R;
import com.lanlador.repair.mvvm.model.YDRequestsViewModel;

public class ActivityYDRequestsMainBindingImpl extends ActivityYDRequestsMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id get fixed slots in the array that mapBindings fills: head goes to slot 5
    // and list to slot 6. Slot 0 holds the root and slots 1 to 4 the four text views bound by
    // expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head, 5);
    sViewsWithIds.put(R.id.list, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  private OnClickListenerImpl mModelAddAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mModelDealAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mModelStatisticsAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mModelMoreAndroidViewViewOnClickListener;

  public ActivityYDRequestsMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 to 6: the root, the four clickable text views, the head include and the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityYDRequestsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are tracked, so onFieldChange always answers
    // false. The head slot holds the included root view and is wrapped by
    // YDRequestsMainHeadBinding.bind, which throws if that view has no banner; an empty slot gives
    // a null head binding.
    super(bindingComponent, root, 0
        , bindings[5] != null ? YDRequestsMainHeadBinding.bind((View) bindings[5]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Field initialisers have already run, so this replaces the all-ones start value with the
    // full-rebind bit 0x2. The first pass therefore runs even if setModel is never called, and it
    // sets null click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1, set by setModel, means the model changed.
      // Assigning instead of OR-ing is enough because executeBindings tests both bits alike
      // through the mask 0x3.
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
    if (BR.model == variableId) {
      setModel((YDRequestsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable YDRequestsViewModel Model) {
    // The field is written before the lock is taken, and the pass reads it afresh. After
    // setModel(a) then setModel(b) before a pass, one pass binds b.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setModel arriving during this pass
    // sets fresh bits and queues another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YDRequestsViewModel model = mModel;
    OnClickListenerImpl modelAdd = null;
    OnClickListenerImpl1 modelDeal = null;
    OnClickListenerImpl2 modelStatistics = null;
    OnClickListenerImpl3 modelMore = null;
    // With a null model every listener stays null, so the views below have their click handlers
    // removed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // setValue stores the model and returns the listener itself, because the model is non-null
        // on this path.
        modelAdd = (((mModelAddAndroidViewViewOnClickListener == null) ? (mModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelAddAndroidViewViewOnClickListener).setValue(model));
        modelDeal = (((mModelDealAndroidViewViewOnClickListener == null) ? (mModelDealAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelDealAndroidViewViewOnClickListener).setValue(model));
        modelStatistics = (((mModelStatisticsAndroidViewViewOnClickListener == null) ? (mModelStatisticsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelStatisticsAndroidViewViewOnClickListener).setValue(model));
        modelMore = (((mModelMoreAndroidViewViewOnClickListener == null) ? (mModelMoreAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelMoreAndroidViewViewOnClickListener).setValue(model));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(modelAdd);
      this.mboundView2.setOnClickListener(modelDeal);
      this.mboundView3.setOnClickListener(modelStatistics);
      this.mboundView4.setOnClickListener(modelMore);
    }
  }

  /**
   * Forwards a click on the first text view to the model's add(). OnClickListenerImpl1 to 3 have
   * the same shape for deal, statistics and more.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private YDRequestsViewModel value;

    public OnClickListenerImpl setValue(YDRequestsViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Uses the model stored by the latest setValue, so after a rebind with a new model the
      // reused listener reaches the new one.
      this.value.add();
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private YDRequestsViewModel value;

    public OnClickListenerImpl1 setValue(YDRequestsViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.deal();
    }
  }

  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private YDRequestsViewModel value;

    public OnClickListenerImpl2 setValue(YDRequestsViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.statistics();
    }
  }

  public static class OnClickListenerImpl3 implements View.OnClickListener {
    private YDRequestsViewModel value;

    public OnClickListenerImpl3 setValue(YDRequestsViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.more();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
