/*
 * Holds typed references to the four views of the batch assignment layout and offers the ways to
 * obtain a binding for it. Callers either inflate the layout or bind an already inflated root.
 * Both paths go through the library, which builds the concrete subclass and hands the found views
 * to the protected constructor. The view fields are final and set once, so they point at the same
 * views for the binding's whole lifetime.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlador.repair.R;

/**
 * Batch assignment: the open orders to choose from, the chosen count and total, and the next-step button.
 */
public abstract class ActivityRepairBatchAssignBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentRecycler;

  @NonNull
  public final android.widget.TextView chooseCount;

  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final android.widget.TextView nextStep;

  /**
   * Takes the views already found in the inflated tree; _localFieldCount is how many observable
   * fields the subclass tracks.
   */
  protected ActivityRepairBatchAssignBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contentRecycler, android.widget.TextView chooseCount, android.widget.TextView total, android.widget.TextView nextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycler = contentRecycler;
    this.chooseCount = chooseCount;
    this.total = total;
    this.nextStep = nextStep;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBatchAssignBinding>inflateInternal(inflater, R.layout.activity_repair_batch_assign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBatchAssignBinding>inflateInternal(inflater, R.layout.activity_repair_batch_assign, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_repair_batch_assign layout, since the cast
   * in the other overload assumes that layout's binding.
   */
  public static ActivityRepairBatchAssignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairBatchAssignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairBatchAssignBinding)bind(component, view, R.layout.activity_repair_batch_assign);
  }
}
