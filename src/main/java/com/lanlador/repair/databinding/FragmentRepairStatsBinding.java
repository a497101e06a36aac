/*
 * Inflates the fragment_repair_stats layout, looks up its two RecyclerViews by id and keeps them,
 * along with the LinearLayout root, in final fields. Both inflate overloads end in bind, which is
 * the only place the fields are filled. A binding therefore either holds every view or is never
 * built.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;

public final class FragmentRepairStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView statsList;

  @NonNull
  public final RecyclerView typeList;

  private FragmentRepairStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statsList, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.statsList = statsList;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // adding the view. Adding happens on the next line and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repair_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairStatsBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.stats_list;
      RecyclerView statsList = rootView.findViewById(id);
      if (statsList == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentRepairStatsBinding((LinearLayout) rootView, statsList, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
