/*
 * Holds the custom stats screen's LinearLayout root, its stats and type RecyclerViews and the
 * statistics range text. inflate creates the layout and hands it to bind, which finds each view
 * once by ID and throws as soon as one is absent.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class ActivityCustomStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView statsList;

  @NonNull
  public final TextView txtStatisticsRange;

  @NonNull
  public final RecyclerView typeList;

  private ActivityCustomStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statsList, @NonNull TextView txtStatisticsRange,
      @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.statsList = statsList;
    this.txtStatisticsRange = txtStatisticsRange;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The addView below does the attach and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomStatsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view just searched for, so breaking out of this block reports
    // the first missing view through getResourceName.
    missingId: {
      id = R.id.stats_list;
      RecyclerView statsList = rootView.findViewById(id);
      if (statsList == null) {
        break missingId;
      }

      id = R.id.txt_statistics_range;
      TextView txtStatisticsRange = rootView.findViewById(id);
      if (txtStatisticsRange == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityCustomStatsBinding((LinearLayout) rootView, statsList, txtStatisticsRange,
          typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
