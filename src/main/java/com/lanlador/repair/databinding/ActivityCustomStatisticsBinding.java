/*
 * Holds direct references to the custom statistics screen's views: two pie charts, a statistics
 * range text, three more text views, the toolbar include and a pie-chart color layout include.
 * inflate hands the new root to bind. bind resolves each view by ID in one pass and wraps each
 * included layout in its own binding class, so screen code reads typed fields instead of searching
 * the tree.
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
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityCustomStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart dealPieChart;

  @NonNull
  public final ToolbarWhiteBinding include4;

  /**
   * Binding for the included pie-chart color layout, built by PiechartColorLayoutBinding.bind on
   * the included view.
   */
  @NonNull
  public final PiechartColorLayoutBinding include5;

  @NonNull
  public final PieChart submitPieChart;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtStatisticsRange;

  private ActivityCustomStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart dealPieChart, @NonNull ToolbarWhiteBinding include4,
      @NonNull PiechartColorLayoutBinding include5, @NonNull PieChart submitPieChart,
      @NonNull TextView textView12, @NonNull TextView textView16, @NonNull TextView textView2,
      @NonNull TextView txtStatisticsRange) {
    this.rootView = rootView;
    this.dealPieChart = dealPieChart;
    this.include4 = include4;
    this.include5 = include5;
    this.submitPieChart = submitPieChart;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.txtStatisticsRange = txtStatisticsRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the view is not
    // added twice; the optional add follows. With attachToParent true, a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_custom_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its ID before searching. The first null breaks
    // to the throw, so a layout missing include5 and textView2 reports include5, because it is
    // checked first.
    missingId: {
      id = R.id.dealPieChart;
      PieChart dealPieChart = rootView.findViewById(id);
      if (dealPieChart == null) {
        break missingId;
      }

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // Each include is checked for presence before its binding is built, so a missing include is
      // reported by ID like any other view.
      ToolbarWhiteBinding binding_include4 = ToolbarWhiteBinding.bind(include4);

      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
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

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_statistics_range;
      TextView txtStatisticsRange = rootView.findViewById(id);
      if (txtStatisticsRange == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException.
      return new ActivityCustomStatisticsBinding((ConstraintLayout) rootView, dealPieChart,
          binding_include4, binding_include5, submitPieChart, textView12, textView16, textView2,
          txtStatisticsRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
