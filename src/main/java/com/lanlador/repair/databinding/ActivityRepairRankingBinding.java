/*
 * Declares the data-binding class for the activity_repair_ranking layout: public typed fields for
 * its views plus static factory methods, with the concrete subclass supplied by the data binding
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in ViewDataBinding.bind, so the library walks the view tree rather than
 * this class. The one- and two-argument forms use DataBindingUtil's default component. The forms
 * that take a component directly are marked deprecated.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public abstract class ActivityRepairRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDown1;

  @NonNull
  public final AppCompatImageView ivDown2;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llLastWeek;

  @NonNull
  public final LinearLayout llNextWeek;

  /**
   * Both ranking lists use the same included layout type, so rlGoodList and rlSpeedList expose the
   * same set of child fields.
   */
  @NonNull
  public final IncludeMonitorRankingBinding rlGoodList;

  @NonNull
  public final IncludeMonitorRankingBinding rlSpeedList;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtType1;

  @NonNull
  public final TextView txtType2;

  /**
   * Subclasses pass in the view references they mapped from the layout. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityRepairRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDown1, AppCompatImageView ivDown2, LinearLayout llGood,
      LinearLayout llLastWeek, LinearLayout llNextWeek, IncludeMonitorRankingBinding rlGoodList,
      IncludeMonitorRankingBinding rlSpeedList, LinearLayout sortLayout,
      ToolbarWhiteBinding toolbar, TextView tvTime, TextView txtType1, TextView txtType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.llGood = llGood;
    this.llLastWeek = llLastWeek;
    this.llNextWeek = llNextWeek;
    this.rlGoodList = rlGoodList;
    this.rlSpeedList = rlSpeedList;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.txtType1 = txtType1;
    this.txtType2 = txtType2;
  }

  @NonNull
  public static ActivityRepairRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot goes straight to the library, which does the
    // attaching itself.
    return ViewDataBinding.<ActivityRepairRankingBinding>inflateInternal(inflater, R.layout.activity_repair_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRepairRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairRankingBinding>inflateInternal(inflater, R.layout.activity_repair_ranking, null, false, component);
  }

  public static ActivityRepairRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id through the library's mapping.
    // The cast assumes that mapping yields this type.
    return (ActivityRepairRankingBinding)bind(component, view, R.layout.activity_repair_ranking);
  }
}
