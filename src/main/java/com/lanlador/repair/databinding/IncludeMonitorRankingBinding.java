/*
 * Inflates the include_monitor_ranking layout and exposes four child views: a RecyclerView, two
 * TextViews and a RoundLinearLayout. Inflation always goes through bind, which finds the children
 * by id in a fixed order and stops at the first one absent. The binding is built only when all
 * four are present, with the root cast to LinearLayout. Callers reach the views through the public
 * final fields and the root through getRoot.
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

import com.flyco.roundview.RoundLinearLayout;
import com.lanlador.repair.R;

public final class IncludeMonitorRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView expandAll;

  @NonNull
  public final RoundLinearLayout monitorRanking;

  @NonNull
  public final TextView rankingType;

  private IncludeMonitorRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull TextView expandAll,
      @NonNull RoundLinearLayout monitorRanking, @NonNull TextView rankingType) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.expandAll = expandAll;
    this.monitorRanking = monitorRanking;
    this.rankingType = rankingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMonitorRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMonitorRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_monitor_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMonitorRankingBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order content_recycler, expand_all, monitor_ranking, ranking_type. If,
    // say, expand_all is absent, id still holds R.id.expand_all when the block is left, and
    // ranking_type is never checked.
    missingId: {
      id = R.id.content_recycler;
      RecyclerView contentRecycler = rootView.findViewById(id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.expand_all;
      TextView expandAll = rootView.findViewById(id);
      if (expandAll == null) {
        break missingId;
      }

      id = R.id.monitor_ranking;
      // monitor_ranking must be a RoundLinearLayout from the roundview library. The result of
      // findViewById is cast to the declared type on assignment, so a plain LinearLayout under
      // this id throws ClassCastException.
      RoundLinearLayout monitorRanking = rootView.findViewById(id);
      if (monitorRanking == null) {
        break missingId;
      }

      id = R.id.ranking_type;
      TextView rankingType = rootView.findViewById(id);
      if (rankingType == null) {
        break missingId;
      }

      return new IncludeMonitorRankingBinding((LinearLayout) rootView, contentRecycler, expandAll,
          monitorRanking, rankingType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
