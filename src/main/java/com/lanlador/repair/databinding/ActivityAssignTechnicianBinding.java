/*
 * Declares the data-binding class for the assign-technician screen, exposing the search edit
 * field, the included toolbar, the list, the group text and the bound AssignTechnicianViewModel
 * held in mData. setData is abstract, so the concrete subclass decides how a new view model
 * reaches the views. Every inflate and bind overload routes to ViewDataBinding with the
 * activity_assign_technician layout, using DataBindingUtil's default component unless a component
 * is passed in.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.repair.R;
import com.lanlador.repair.mvvm.model.AssignTechnicianViewModel;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public abstract class ActivityAssignTechnicianBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appCompatEditText;

  @NonNull
  public final ToolbarWhiteBinding include14;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView txtGroup;

  /**
   * The currently bound view model; it stays null until setData runs, and getData returns it
   * unchanged.
   */
  @Bindable
  protected AssignTechnicianViewModel mData;

  protected ActivityAssignTechnicianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText appCompatEditText, ToolbarWhiteBinding include14,
      RecyclerView list, AppCompatTextView txtGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditText = appCompatEditText;
    this.include14 = include14;
    this.list = list;
    this.txtGroup = txtGroup;
  }

  public abstract void setData(@Nullable AssignTechnicianViewModel data);

  @Nullable
  public AssignTechnicianViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityAssignTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssignTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_assign_technician and returns the binding instance the
    // data-binding library creates for that layout, cast to this type.
    return ViewDataBinding.<ActivityAssignTechnicianBinding>inflateInternal(inflater, R.layout.activity_assign_technician, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignTechnicianBinding>inflateInternal(inflater, R.layout.activity_assign_technician, null, false, component);
  }

  public static ActivityAssignTechnicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignTechnicianBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // activity_assign_technician.
    return (ActivityAssignTechnicianBinding)bind(component, view, R.layout.activity_assign_technician);
  }
}
