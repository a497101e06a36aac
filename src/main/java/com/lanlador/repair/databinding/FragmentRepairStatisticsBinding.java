/*
 * Binds the fragment_repair_statistics layout to one object holding two PieChart views from the
 * charting library, two TextViews and an included layout. The included layout is wrapped in its
 * own PiechartColorLayoutBinding. inflate passes the tree to bind, which checks each child in a
 * fixed order and builds the object only when all are found. The root must be a ConstraintLayout.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.lanlador.repair.R;

public final class FragmentRepairStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart dealPieChart;

  /**
   * Holds the nested binding object, not the raw included view, so the included children are
   * reached through include5's own fields.
   */
  @NonNull
  public final PiechartColorLayoutBinding include5;

  @NonNull
  public final PieChart submitPieChart;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  private FragmentRepairStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart dealPieChart, @NonNull PiechartColorLayoutBinding include5,
      @NonNull PieChart submitPieChart, @NonNull TextView textView12, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dealPieChart = dealPieChart;
    this.include5 = include5;
    this.submitPieChart = submitPieChart;
    this.textView12 = textView12;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_repair_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRepairStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dealPieChart;
      PieChart dealPieChart = rootView.findViewById(id);
      if (dealPieChart == null) {
        break missingId;
      }

      id = R.id.include5;
      // The include is looked up as a plain View, because its children are bound by a separate
      // binding class and not here.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // Wrapped immediately, before submitPieChart is looked up, so anything that happens in the
      // nested bind happens ahead of the remaining lookups in this method.
      PiechartColorLayoutBinding binding_include5 = PiechartColorLayoutBinding.bind(include5);

      id = R.id.submitPieChart;
      PieChart submitPieChart = rootView.findViewById(id);
      if (submitPieChart == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only once all five lookups succeeded. The cast requires a ConstraintLayout root.
      return new FragmentRepairStatisticsBinding((ConstraintLayout) rootView, dealPieChart,
          binding_include5, submitPieChart, textView12, textView2);
    }
    // For example, a missing submitPieChart produces a message ending in :id/submitPieChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
