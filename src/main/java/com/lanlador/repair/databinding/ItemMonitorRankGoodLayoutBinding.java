/*
 * Declares the typed fields for the item_monitor_rank_good_layout row: seven child views, from the
 * ranking image and number to the title and value texts, each set once in the constructor. The
 * type is abstract; a subclass supplies the views. The static inflate and bind overloads hand the
 * layout id to ViewDataBinding, which creates that subclass. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class ItemMonitorRankGoodLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView goodValue;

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

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * binding tracks. The view arguments must arrive in this parameter order, which the subclass
   * maps from its own slot table.
   */
  protected ItemMonitorRankGoodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodTitle, TextView goodValue, TextView name,
      AppCompatImageView rankingImg, TextView rankingNum, RelativeLayout rlNum,
      TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodTitle = goodTitle;
    this.goodValue = goodValue;
    this.name = name;
    this.rankingImg = rankingImg;
    this.rankingNum = rankingNum;
    this.rlNum = rlNum;
    this.schoolName = schoolName;
  }

  @NonNull
  public static ItemMonitorRankGoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMonitorRankGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRankGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonitorRankGoodLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_rank_good_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMonitorRankGoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned row
    // view has no parent.
    return ViewDataBinding.<ItemMonitorRankGoodLayoutBinding>inflateInternal(inflater, R.layout.item_monitor_rank_good_layout, null, false, component);
  }

  public static ItemMonitorRankGoodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonitorRankGoodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMonitorRankGoodLayoutBinding)bind(component, view, R.layout.item_monitor_rank_good_layout);
  }
}
