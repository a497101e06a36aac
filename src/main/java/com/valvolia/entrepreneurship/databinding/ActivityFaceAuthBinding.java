/*
 * Binds the activity_face_auth layout. It gives typed, non-null fields for its image, container
 * and text views, plus a nested EntrepreneurshipToolbarBinding for the included toolbar. It
 * carries two bindable variables: a FaceAuthViewModel as data and a
 * FaceAuthActivity.PictureSelectHandler as click. The concrete subclass implements both setters,
 * and the getters read the protected fields back. All static factories resolve to ViewDataBinding
 * calls with R.layout.activity_face_auth, and the short ones add the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.R;
import com.valvolia.entrepreneurship.model.FaceAuthViewModel;
import com.valvolia.entrepreneurship.ui.FaceAuthActivity;

public abstract class ActivityFaceAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The included toolbar's own binding; its views are reached through this object, not directly
   * from this class.
   */
  @NonNull
  public final EntrepreneurshipToolbarBinding include2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The model for the layout's expressions. It is null until stored, and getData returns whatever
   * reference was last written.
   */
  @Bindable
  protected FaceAuthViewModel mData;

  /**
   * The handler object the layout's click expressions use. It is kept apart from mData, so either
   * can be replaced without touching the other.
   */
  @Bindable
  protected FaceAuthActivity.PictureSelectHandler mClick;

  protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, EntrepreneurshipToolbarBinding include2,
      LinearLayout linearLayout2, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9) {
    // The base constructor runs first with the component, root and local field count. Each view
    // and the toolbar binding are then fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.include2 = include2;
    this.linearLayout2 = linearLayout2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implemented by the concrete subclass; getData reflects the value only if that implementation
   * writes mData.
   */
  public abstract void setData(@Nullable FaceAuthViewModel data);

  @Nullable
  public FaceAuthViewModel getData() {
    return mData;
  }

  /**
   * Likewise implemented by the subclass; getClick returns mClick, so the handler is visible there
   * only once the subclass stores it.
   */
  public abstract void setClick(@Nullable FaceAuthActivity.PictureSelectHandler click);

  @Nullable
  public FaceAuthActivity.PictureSelectHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along. Unless attachToRoot is true, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFaceAuthBinding bind(@NonNull View view) {
    // For a view already inflated from activity_face_auth; it returns the binding through the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where R.layout.activity_face_auth is inflated for every inflate overload.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityFaceAuthBinding>inflateInternal(inflater, R.layout.activity_face_auth, null, false, component);
  }

  @Deprecated
  public static ActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind's general result to this type, which is valid only for a view from
    // activity_face_auth.
    return (ActivityFaceAuthBinding)bind(component, view, R.layout.activity_face_auth);
  }
}
