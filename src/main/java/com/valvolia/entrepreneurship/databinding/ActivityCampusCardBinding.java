/*
 * Exposes the views of the activity_campus_card layout as typed, non-null fields, and holds a
 * CampusCardViewModel for the layout's expressions. Callers get an instance from the static
 * inflate or bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding helpers keyed by R.layout.activity_campus_card. A concrete subclass supplies
 * every view through the constructor and implements setData.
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
import com.valvolia.entrepreneurship.model.CampusCardViewModel;

public abstract class ActivityCampusCardBinding extends ViewDataBinding {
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
  public final TextView txtTitle;

  /**
   * The variable the layout reads. It stays null until a subclass stores a model here, and getData
   * returns whatever was last stored, null included.
   */
  @Bindable
  protected CampusCardViewModel mData;

  protected ActivityCampusCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline, LinearLayout include6,
      AppCompatImageView ivBack, AppCompatImageView ivHead, LinearLayout linearLayout,
      RecyclerView serviceList, View statusBarView, TextView textView2, TextView txtBalance,
      TextView txtCancelBind, TextView txtName, TextView txtNum, TextView txtTitle) {
    // _localFieldCount tells the ViewDataBinding base how many observable local fields the
    // subclass tracks. The views are then stored once in final fields and never reassigned.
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
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete subclass implements this, and getData only reflects the new value if that
   * implementation writes it to mData.
   */
  public abstract void setData(@Nullable CampusCardViewModel data);

  @Nullable
  public CampusCardViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCampusCardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, so the view must have been inflated from
    // activity_campus_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_campus_card and returns its binding; the explicit
    // type argument gives the result this class's type.
    return ViewDataBinding.<ActivityCampusCardBinding>inflateInternal(inflater, R.layout.activity_campus_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCampusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCampusCardBinding>inflateInternal(inflater, R.layout.activity_campus_card, null, false, component);
  }

  @Deprecated
  public static ActivityCampusCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it, which holds as long
    // as the view's layout is activity_campus_card.
    return (ActivityCampusCardBinding)bind(component, view, R.layout.activity_campus_card);
  }
}
