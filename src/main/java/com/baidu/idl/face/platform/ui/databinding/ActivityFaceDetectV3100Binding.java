/*
 * Holds typed references to the sixteen views of the activity_face_detect_v3100 layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload hands the layout resource id to ViewDataBinding,
 * which builds the concrete subclass. The subclass locates the views and passes them to the
 * protected constructor. Every view field is final and set once there, so callers read the fields
 * only after inflate or bind has returned.
 */
package com.baidu.idl.face.platform.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.idl.face.platform.ui.R;
import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Abstract, so only a subclass that has already found the views can be constructed; callers get
 * instances through the static inflate and bind methods.
 */
public abstract class ActivityFaceDetectV3100Binding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout buttonRl;

  @NonNull
  public final ImageView detectClose;

  @NonNull
  public final RoundTextView detectComplete;

  @NonNull
  public final FaceDetectRoundView detectFaceRound;

  @NonNull
  public final LinearLayout detectResultImageLayout;

  @NonNull
  public final LinearLayout detectResultImageLayout2;

  @NonNull
  public final RoundTextView detectRetry;

  @NonNull
  public final RelativeLayout detectRootLayout;

  @NonNull
  public final ImageView detectSound;

  @NonNull
  public final ImageView detectSuccessImage;

  @NonNull
  public final FrameLayout detectSurfaceLayout;

  @NonNull
  public final TextView detectTopTips;

  @NonNull
  public final HorizontalScrollView horizon1;

  @NonNull
  public final HorizontalScrollView horizon2;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final View viewBg;

  /**
   * Receives the located views in a fixed parameter order and stores each in its own final field.
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Swapping two
   * arguments of the same type, such as horizon1 and horizon2, would still compile but would leave
   * each field pointing at the wrong view.
   */
  @SuppressWarnings("deprecation")
  protected ActivityFaceDetectV3100Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout buttonRl, ImageView detectClose, RoundTextView detectComplete,
      FaceDetectRoundView detectFaceRound, LinearLayout detectResultImageLayout,
      LinearLayout detectResultImageLayout2, RoundTextView detectRetry,
      RelativeLayout detectRootLayout, ImageView detectSound, ImageView detectSuccessImage,
      FrameLayout detectSurfaceLayout, TextView detectTopTips, HorizontalScrollView horizon1,
      HorizontalScrollView horizon2, ImageView imageResult, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRl = buttonRl;
    this.detectClose = detectClose;
    this.detectComplete = detectComplete;
    this.detectFaceRound = detectFaceRound;
    this.detectResultImageLayout = detectResultImageLayout;
    this.detectResultImageLayout2 = detectResultImageLayout2;
    this.detectRetry = detectRetry;
    this.detectRootLayout = detectRootLayout;
    this.detectSound = detectSound;
    this.detectSuccessImage = detectSuccessImage;
    this.detectSurfaceLayout = detectSurfaceLayout;
    this.detectTopTips = detectTopTips;
    this.horizon1 = horizon1;
    this.horizon2 = horizon2;
    this.imageResult = imageResult;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here so that both inflate overloads share one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root receives no layout params from a
    // container.
    return ViewDataBinding.<ActivityFaceDetectV3100Binding>inflateInternal(inflater, R.layout.activity_face_detect_v3100, null, false, component);
  }

  @NonNull
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same forwarding as the single-argument overload, but keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectV3100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceDetectV3100Binding>inflateInternal(inflater, R.layout.activity_face_detect_v3100, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_face_detect_v3100 instead of inflating a
   * new copy of the layout.
   */
  public static ActivityFaceDetectV3100Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetectV3100Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for this layout id.
    return (ActivityFaceDetectV3100Binding)bind(component, view, R.layout.activity_face_detect_v3100);
  }
}
