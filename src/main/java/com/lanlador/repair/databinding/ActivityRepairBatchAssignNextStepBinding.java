/*
 * Gives typed access to the recycler of chosen orders and the submit button on the second batch
 * assignment screen, together with the factory methods that produce the binding. Every inflate
 * overload ends in inflateInternal with activity_repair_batch_assign_next_step, and bind casts the
 * binding found for an existing view. The library chooses the concrete subclass, which passes the
 * found views to the protected constructor.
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
 * Batch assignment, second step: the chosen orders and the button that goes on to dispatching.
 */
public abstract class ActivityRepairBatchAssignNextStepBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentRecycler;

  @NonNull
  public final android.widget.TextView submitRepairAssign;

  protected ActivityRepairBatchAssignNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView contentRecycler, android.widget.TextView submitRepairAssign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecycler = contentRecycler;
    this.submitRepairAssign = submitRepairAssign;
  }

  /**
   * Uses the default binding component; root, when given, provides layout parameters and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRepairBatchAssignNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBatchAssignNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBatchAssignNextStepBinding>inflateInternal(inflater, R.layout.activity_repair_batch_assign_next_step, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the caller must add the returned
   * view to a parent itself.
   */
  @NonNull
  public static ActivityRepairBatchAssignNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairBatchAssignNextStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairBatchAssignNextStepBinding>inflateInternal(inflater, R.layout.activity_repair_batch_assign_next_step, null, false, component);
  }

  /**
   * The view has to be the root of this layout, because the cast in the other overload relies on
   * it.
   */
  public static ActivityRepairBatchAssignNextStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairBatchAssignNextStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairBatchAssignNextStepBinding)bind(component, view, R.layout.activity_repair_batch_assign_next_step);
  }
}
