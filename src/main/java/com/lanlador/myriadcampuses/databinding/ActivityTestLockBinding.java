/*
 * Declares the data-binding type for the lock test screen: fifteen public view fields, set once by
 * the constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_test_lock. Each bind overload ends in
 * ViewDataBinding.bind with that same layout id. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Abstract, so the views are supplied by a subclass constructor, which must pass them up in the
 * parameter order below.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityTestLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFinger;

  @NonNull
  public final TextView addFinger1;

  @NonNull
  public final TextView addFinger3;

  @NonNull
  public final TextView addFinger4;

  @NonNull
  public final TextView addFinger5;

  @NonNull
  public final TextView addFinger6;

  @NonNull
  public final TextView addFinger7;

  @NonNull
  public final EditText aesKey;

  @NonNull
  public final EditText authoCode;

  @NonNull
  public final TextView lockInfo;

  @NonNull
  public final TextView textViewLog;

  @NonNull
  public final EditText userId;

  @NonNull
  public final EditText userId1;

  @NonNull
  public final EditText userId3;

  @NonNull
  public final EditText userId4;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
   * with no null check here.
   */
  protected ActivityTestLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFinger, TextView addFinger1, TextView addFinger3, TextView addFinger4,
      TextView addFinger5, TextView addFinger6, TextView addFinger7, EditText aesKey,
      EditText authoCode, TextView lockInfo, TextView textViewLog, EditText userId,
      EditText userId1, EditText userId3, EditText userId4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFinger = addFinger;
    this.addFinger1 = addFinger1;
    this.addFinger3 = addFinger3;
    this.addFinger4 = addFinger4;
    this.addFinger5 = addFinger5;
    this.addFinger6 = addFinger6;
    this.addFinger7 = addFinger7;
    this.aesKey = aesKey;
    this.authoCode = authoCode;
    this.lockInfo = lockInfo;
    this.textViewLog = textViewLog;
    this.userId = userId;
    this.userId1 = userId1;
    this.userId3 = userId3;
    this.userId4 = userId4;
  }

  @NonNull
  public static ActivityTestLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument form given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result, so no cast is needed here.
    return ViewDataBinding.<ActivityTestLockBinding>inflateInternal(inflater, R.layout.activity_test_lock, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything.
    return ViewDataBinding.<ActivityTestLockBinding>inflateInternal(inflater, R.layout.activity_test_lock, null, false, component);
  }

  public static ActivityTestLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object rather than DataBindingComponent.
   */
  @Deprecated
  public static ActivityTestLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_test_lock is an
    // ActivityTestLockBinding. The component is passed on unchanged.
    return (ActivityTestLockBinding)bind(component, view, R.layout.activity_test_lock);
  }
}
