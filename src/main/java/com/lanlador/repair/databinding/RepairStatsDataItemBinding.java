/*
 * Wraps the repair_stats_data_item layout, a LinearLayout root holding a RoundProgressBar and two
 * TextViews, in a binding whose fields are fixed once created. Both inflate variants end in bind,
 * which looks up round_data, stats_count and stats_type in that order and either builds the
 * binding or throws for the first one missing.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.RoundProgressBar;

public final class RepairStatsDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar roundData;

  @NonNull
  public final TextView statsCount;

  @NonNull
  public final TextView statsType;

  private RepairStatsDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBar roundData, @NonNull TextView statsCount,
      @NonNull TextView statsType) {
    this.rootView = rootView;
    this.roundData = roundData;
    this.statsCount = statsCount;
    this.statsType = statsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairStatsDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent for layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairStatsDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_stats_data_item, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairStatsDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.round_data;
      RoundProgressBar roundData = rootView.findViewById(id);
      if (roundData == null) {
        break missingId;
      }

      // With both stats_count and stats_type absent, the break here ends the search and the
      // message names stats_count only.
      id = R.id.stats_count;
      TextView statsCount = rootView.findViewById(id);
      if (statsCount == null) {
        break missingId;
      }

      id = R.id.stats_type;
      TextView statsType = rootView.findViewById(id);
      if (statsType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root throws ClassCastException here even though
      // every child was found.
      return new RepairStatsDataItemBinding((LinearLayout) rootView, roundData, statsCount,
          statsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
