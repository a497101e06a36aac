/*
 * Abstract binding for the activity_msg_pending layout, holding its radio group, two radio buttons
 * and the RecyclerView, plus the MsgPendingViewModel used as the data variable. Every static bind
 * and inflate overload ends in bind or inflateInternal with this layout resource and casts the
 * result. Overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies setData.
 */
package com.valvolia.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.view.RadioGroup;
import com.valvolia.msgcenter.R;
import com.valvolia.msgcenter.model.MsgPendingViewModel;

public abstract class ActivityMsgPendingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup pendingGroup;

  @NonNull
  public final RecyclerView pendingList;

  @NonNull
  public final RadioButton radioPending;

  @NonNull
  public final RadioButton radioReq;

  @Bindable
  protected MsgPendingViewModel mData;

  protected ActivityMsgPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup pendingGroup, RecyclerView pendingList, RadioButton radioPending,
      RadioButton radioReq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pendingGroup = pendingGroup;
    this.pendingList = pendingList;
    this.radioPending = radioPending;
    this.radioReq = radioReq;
  }

  public static ActivityMsgPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract here, so the concrete subclass decides how storing the view model leads to the views
   * being refreshed.
   */
  public abstract void setData(@Nullable MsgPendingViewModel data);

  @Nullable
  public MsgPendingViewModel getData() {
    // Returns null until setData has stored a model.
    return mData;
  }

  @Deprecated
  public static ActivityMsgPendingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMsgPendingBinding)bind(bindingComponent, view, R.layout.activity_msg_pending);
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMsgPendingBinding)inflateInternal(inflater, R.layout.activity_msg_pending, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMsgPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root view itself.
    return (ActivityMsgPendingBinding)inflateInternal(inflater, R.layout.activity_msg_pending, null, false, bindingComponent);
  }
}
