/*
 * Declares the data-binding type for main2_head_layout, with thirteen public fields for its two
 * lists, banner, scan, pay and ticket radio buttons, state area, images and other views. A
 * concrete subclass fills these fields once through the protected constructor. The static inflate
 * and bind methods delegate to ViewDataBinding, passing this layout's id. The overloads without a
 * component argument supply DataBindingUtil's default component, so every path ends in
 * inflateInternal or the layout-keyed bind.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;
import com.youth.banner.Banner;

public abstract class Main2HeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final View arcLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton btnPay;

  @NonNull
  public final RadioButton btnScan;

  @NonNull
  public final RadioButton btnTicket;

  @NonNull
  public final ConstraintLayout conState;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final CardView linOpt;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView stateList;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and Main2HeadLayoutBindingImpl passes 0; the
   * other arguments are stored as given in the public fields.
   */
  protected Main2HeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appList, View arcLayout, Banner banner, RadioButton btnPay,
      RadioButton btnScan, RadioButton btnTicket, ConstraintLayout conState,
      RelativeLayout container, AppCompatImageView imageView15, AppCompatImageView imageView16,
      CardView linOpt, TextView noData, RecyclerView stateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appList = appList;
    this.arcLayout = arcLayout;
    this.banner = banner;
    this.btnPay = btnPay;
    this.btnScan = btnScan;
    this.btnTicket = btnTicket;
    this.conState = conState;
    this.container = container;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.linOpt = linOpt;
    this.noData = noData;
    this.stateList = stateList;
  }

  @NonNull
  public static Main2HeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Main2HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Main2HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main2_head_layout and creates its binding; the explicit type
    // argument fixes the generic return type so no cast is needed here.
    return ViewDataBinding.<Main2HeadLayoutBinding>inflateInternal(inflater, R.layout.main2_head_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Main2HeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<Main2HeadLayoutBinding>inflateInternal(inflater, R.layout.main2_head_layout, null, false, component);
  }

  public static Main2HeadLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Main2HeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the general
    // result is then cast to this type.
    return (Main2HeadLayoutBinding)bind(component, view, R.layout.main2_head_layout);
  }
}
