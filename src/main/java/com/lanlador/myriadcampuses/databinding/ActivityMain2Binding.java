/*
 * Declares the data-binding base for activity_main2, a ViewDataBinding whose final fields hold the
 * layout's views, among them the drawer, a pager, a RadioGroup of four buttons and a RecyclerView.
 * The class is abstract, so a subclass passes the views in through the protected constructor.
 * Every inflate and bind overload routes through ViewDataBinding with R.layout.activity_main2, so
 * the library creates the instance. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.CustomViewPager;

/**
 * Unlike the ViewBinding classes, this one keeps no rootView field; the root goes to
 * ViewDataBinding through the _root argument.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final RoundRelativeLayout container;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final DrawerLayout mainDrawer;

  @NonNull
  public final RecyclerView orgRecycler;

  @NonNull
  public final RadioButton rbRadioHomepage;

  @NonNull
  public final RadioButton rbRadioMine;

  @NonNull
  public final RadioButton rbRadioMsg;

  @NonNull
  public final RadioButton rbRadioQrcode;

  @NonNull
  public final RadioGroup rgRadioNavigation;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final TextView txtMsgNum;

  @NonNull
  public final View view7;

  @NonNull
  public final CustomViewPager vp;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; each remaining argument
   * is stored unchanged into the field of the same name.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRelativeLayout container, Guideline guideCenter, DrawerLayout mainDrawer,
      RecyclerView orgRecycler, RadioButton rbRadioHomepage, RadioButton rbRadioMine,
      RadioButton rbRadioMsg, RadioButton rbRadioQrcode, RadioGroup rgRadioNavigation,
      LinearLayout rlRight, TextView txtMsgNum, View view7, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideCenter = guideCenter;
    this.mainDrawer = mainDrawer;
    this.orgRecycler = orgRecycler;
    this.rbRadioHomepage = rbRadioHomepage;
    this.rbRadioMine = rbRadioMine;
    this.rbRadioMsg = rbRadioMsg;
    this.rbRadioQrcode = rbRadioQrcode;
    this.rgRadioNavigation = rgRadioNavigation;
    this.rlRight = rlRight;
    this.txtMsgNum = txtMsgNum;
    this.view7 = view7;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation and the binding; attachToRoot is passed through
    // rather than handled here.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    // Fills in the default component, so callers without a custom DataBindingComponent can leave
    // that argument out.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout id; the cast assumes the view was
    // inflated from activity_main2.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
