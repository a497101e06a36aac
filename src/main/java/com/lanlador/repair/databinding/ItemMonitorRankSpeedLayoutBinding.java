/*
 * Declares the typed fields for the item_monitor_rank_speed_layout row: seven child views, each
 * set once in the constructor. They match the good-layout row except that speedValue takes the
 * place of goodValue. The class is abstract; the static inflate and bind overloads pass the layout
 * id to ViewDataBinding, which returns the concrete subclass. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;

public abstract class ItemMonitorRankSpeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView rankingImg;

  @NonNull
  public final TextView rankingNum;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView speedValue;

  /**
   * Parameters come in alphabetical field order, with speedValue last. A subclass must pass views
   * in exactly this order, since several share the TextView type and a swapped pair would still
   * compile.
   */
  protected ItemMonitorRankSpeedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodTitle, TextView name, AppCompatImageView rankingImg,
      TextView rankingNum, RelativeLayout rlNum, TextView schoolName, TextView speedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodTitle = goodTitle;
    this.name = name;
    this.rankingImg = rankingImg;
    this.rankingNum = rankingNum;
    this.rlNum = rlNum;
    this.schoolName = schoolName;
    this.speedValue = speedValue;
  }

  @NonNull
  public static ItemMonitorRankSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonitorRankSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRankSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRankSpeedLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_rank_speed_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRankSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false, so the
    // returned view has no parent.
    return ViewDataBinding.<ItemMonitorRankSpeedLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_rank_speed_layout, null, false, component);
  }

  public static ItemMonitorRankSpeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorRankSpeedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind succeeds for a view inflated from this layout. The cast relies on the library returning
    // the binding registered for that layout id.
    return (ItemMonitorRankSpeedLayoutBinding)bind(component, view, R.layout.item_monitor_rank_speed_layout);
  }
}
