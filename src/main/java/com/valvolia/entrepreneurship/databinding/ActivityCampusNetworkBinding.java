/*
 * Gives typed, non-null access to the views of the activity_campus_network layout, and keeps a
 * CampusNetworkViewModel as its bindable data. It has the same field set as the campus card
 * binding plus txtState. Every static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_campus_network. The short overloads only fill in the
 * default binding component. The constructor fixes every view reference, and the concrete subclass
 * decides how setData stores the model.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.CampusNetworkViewModel;

public abstract class ActivityCampusNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout include6;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCancelBind;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the model the layout's expressions read. It is null until a model is stored, and getData
   * hands that stored reference back unchanged.
   */
  @Bindable
  protected CampusNetworkViewModel mData;

  protected ActivityCampusNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Guideline guideline,
      LinearLayout include6, AppCompatImageView ivBack, AppCompatImageView ivHead,
      LinearLayout linearLayout, RecyclerView serviceList, View statusBarView, TextView textView2,
      TextView txtBalance, TextView txtCancelBind, TextView txtName, TextView txtNum,
      TextView txtState, TextView txtTitle) {
    // The base constructor receives the binding component, the root view and the count of
    // observable local fields before any view is assigned. After that, each view argument lands in
    // its matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.include6 = include6;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.linearLayout = linearLayout;
    this.serviceList = serviceList;
    this.statusBarView = statusBarView;
    this.textView2 = textView2;
    this.txtBalance = txtBalance;
    this.txtCancelBind = txtCancelBind;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtState = txtState;
    this.txtTitle = txtTitle;
  }

  /**
   * Left to the concrete subclass; only its implementation decides whether mData changes and
   * whether a rebind follows.
   */
  public abstract void setData(@Nullable CampusNetworkViewModel data);

  @Nullable
  public CampusNetworkViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCampusNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(). With attachToRoot false, root (if
    // non-null) is used only for layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampusNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root view has to be placed in a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCampusNetworkBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the view has to come from activity_campus_network for
    // the lookup to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCampusNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload in this class produces
    // activity_campus_network.
    return ViewDataBinding.<ActivityCampusNetworkBinding>inflateInternal(inflater, R.layout.activity_campus_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCampusNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, matching the single-argument public inflate.
    return ViewDataBinding.<ActivityCampusNetworkBinding>inflateInternal(inflater, R.layout.activity_campus_network, null, false, component);
  }

  @Deprecated
  public static ActivityCampusNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding from the base bind to this type; a view from a different
    // layout would not give this binding.
    return (ActivityCampusNetworkBinding)bind(component, view, R.layout.activity_campus_network);
  }
}
