/*
 * Declares the typed views of the fragment_msg layout, a RecyclerView and a ToolbarBinding, and
 * provides the inflate and bind entry points. The inflate overloads end in inflateInternal with
 * fragment_msg. The bind overloads end in the superclass bind with that id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView msgList;

  /**
   * Holds a binding for a sub-tree rather than a single view, so callers reach the toolbar widgets
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView msgList, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgList = msgList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a parent
    // and the view stays detached.
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
