/*
 * Holds references to a transaction record screen's list, refresh layout and included toolbar
 * binding. Static methods create an instance from the activity_card_transaction_record layout. The
 * shorter inflate and bind overloads fill in the default binding component and delegate to the
 * component-taking versions, which hand layout inflation or view binding to ViewDataBinding.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.entrepreneurship.R;

public abstract class ActivityCardTransactionRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final EntrepreneurshipToolbarBinding toolbar;

  protected ActivityCardTransactionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordList, SmartRefreshLayout refresh,
      EntrepreneurshipToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observable fields a concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the app-wide default component taken from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityCardTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_card_transaction_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCardTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is equivalent to inflating with no parent and attachToRoot false, so the caller must
    // attach the root view itself.
    return ViewDataBinding.<ActivityCardTransactionRecordBinding>inflateInternal(inflater, R.layout.activity_card_transaction_record, null, false, component);
  }

  public static ActivityCardTransactionRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardTransactionRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from the
    // activity_card_transaction_record layout.
    return (ActivityCardTransactionRecordBinding)bind(component, view, R.layout.activity_card_transaction_record);
  }
}
