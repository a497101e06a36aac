/*
 * Abstract data-binding base for the handled-detail layout: it holds a toolbar binding, a progress
 * RecyclerView and four action text views, plus a bindable YDHandledDetailViewModel. A concrete
 * subclass receives the model through setModel and applies it to the views. The inflate and bind
 * overloads supply this layout's id and a component, defaulting to DataBindingUtil's default
 * component, and delegate to ViewDataBinding's static helpers.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.repair.R;
import com.lanlador.repair.mvvm.model.YDHandledDetailViewModel;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public abstract class ActivityYDHandledDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWhiteBinding include12;

  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView txtAddRecord;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtUpdate;

  @Bindable
  protected YDHandledDetailViewModel mModel;

  /**
   * Widget references are stored as given; _localFieldCount is forwarded for ViewDataBinding's
   * observable tracking.
   */
  protected ActivityYDHandledDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarWhiteBinding include12, RecyclerView progressList,
      TextView txtAddRecord, TextView txtClear, TextView txtClose, TextView txtUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include12 = include12;
    this.progressList = progressList;
    this.txtAddRecord = txtAddRecord;
    this.txtClear = txtClear;
    this.txtClose = txtClose;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Abstract: storing the model and refreshing the views is the concrete binding's job.
   */
  public abstract void setModel(@Nullable YDHandledDetailViewModel model);

  @Nullable
  public YDHandledDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityYDHandledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYDHandledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYDHandledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_y_d_handled_details and returns its binding;
    // parent and attachToParent pass through unchanged.
    return ViewDataBinding.<ActivityYDHandledDetailsBinding>inflateInternal(inflater, R.layout.activity_y_d_handled_details, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYDHandledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityYDHandledDetailsBinding>inflateInternal(inflater, R.layout.activity_y_d_handled_details, null, false, component);
  }

  public static ActivityYDHandledDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYDHandledDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass resolves the binding for an existing view; the cast assumes it came from this
    // layout.
    return (ActivityYDHandledDetailsBinding)bind(component, view, R.layout.activity_y_d_handled_details);
  }
}
