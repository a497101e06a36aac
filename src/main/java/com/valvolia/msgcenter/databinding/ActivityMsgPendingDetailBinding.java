/*
 * Abstract binding for the activity_msg_pending_detail layout, holding the cancel and pass
 * buttons, the llOpt row and the progress RecyclerView, plus the MsgPendingDetailViewModel used as
 * the model variable. Every static bind and inflate overload ends in bind or inflateInternal with
 * this layout resource and casts the result. Overloads without a component argument pass the
 * default component. ActivityMsgPendingDetailBindingImpl fills in setModel and the rebinding
 * behind it.
 */
package com.valvolia.msgcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.msgcenter.R;
import com.valvolia.msgcenter.model.MsgPendingDetailViewModel;

public abstract class ActivityMsgPendingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnPass;

  /**
   * Shown or hidden by the concrete binding according to the model's isPending value.
   */
  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final RecyclerView progressList;

  @Bindable
  protected MsgPendingDetailViewModel mModel;

  protected ActivityMsgPendingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnPass,
      LinearLayout llOpt, RecyclerView progressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPass = btnPass;
    this.llOpt = llOpt;
    this.progressList = progressList;
  }

  public static ActivityMsgPendingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsgPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ActivityMsgPendingDetailBindingImpl implements this by storing the model, setting dirty bit
   * 0x2, notifying BindingIds.model and requesting a rebind.
   */
  public abstract void setModel(@Nullable MsgPendingDetailViewModel model);

  @Nullable
  public MsgPendingDetailViewModel getModel() {
    // Returns null until setModel has been called, and the click handlers treat that case as a
    // no-op.
    return mModel;
  }

  @Deprecated
  public static ActivityMsgPendingDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMsgPendingDetailBinding)bind(bindingComponent, view, R.layout.activity_msg_pending_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMsgPendingDetailBinding)inflateInternal(inflater, R.layout.activity_msg_pending_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMsgPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root view itself.
    return (ActivityMsgPendingDetailBinding)inflateInternal(inflater, R.layout.activity_msg_pending_detail, null, false, bindingComponent);
  }
}
