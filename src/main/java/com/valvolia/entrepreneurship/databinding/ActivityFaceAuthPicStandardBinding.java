/*
 * Binds the activity_face_auth_pic_standard layout through the data binding library and exposes
 * one nested toolbar binding, include2. The two non-deprecated inflate overloads and the
 * one-argument bind each pass DataBindingUtil.getDefaultComponent() to a deprecated overload that
 * takes an explicit component. Those overloads use inflateInternal or the base bind with this
 * layout resource and cast the result to this abstract type.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.R;

public abstract class ActivityFaceAuthPicStandardBinding extends ViewDataBinding {
  @NonNull
  public final EntrepreneurshipToolbarBinding include2;

  protected ActivityFaceAuthPicStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EntrepreneurshipToolbarBinding include2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
  }

  @NonNull
  public static ActivityFaceAuthPicStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceAuthPicStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFaceAuthPicStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds only if inflateInternal returns an instance of this type for this
    // layout. Otherwise it throws ClassCastException.
    return (ActivityFaceAuthPicStandardBinding)inflateInternal(inflater, R.layout.activity_face_auth_pic_standard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityFaceAuthPicStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached, and the caller places it.
    return (ActivityFaceAuthPicStandardBinding)inflateInternal(inflater, R.layout.activity_face_auth_pic_standard, null, false, component);
  }

  public static ActivityFaceAuthPicStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceAuthPicStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout resource as inflate, so the view passed in must come from
    // activity_face_auth_pic_standard.
    return (ActivityFaceAuthPicStandardBinding)bind(component, view, R.layout.activity_face_auth_pic_standard);
  }
}
