/*
 * Gives typed access to the activity_repair_main layout: a report button, a recycler list and two
 * included layouts, each wrapped in its own binding (ToolbarPrimaryBinding and
 * RepairMainHeadBinding). inflate creates the view tree, and bind resolves the four children by id
 * in a fixed order. bind throws with the name of the first child it cannot find.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarPrimaryBinding;

public final class ActivityRepairMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final ToolbarPrimaryBinding include;

  @NonNull
  public final RepairMainHeadBinding include3;

  @NonNull
  public final RecyclerView newRepairList;

  private ActivityRepairMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReport,
      @NonNull ToolbarPrimaryBinding include, @NonNull RepairMainHeadBinding include3,
      @NonNull RecyclerView newRepairList) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.include = include;
    this.include3 = include3;
    this.newRepairList = newRepairList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root. Attaching,
    // when asked for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_repair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. A missing new_repair_list, for example, reports new_repair_list, not
    // btn_report.
    missingId: {
      id = R.id.btn_report;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarPrimaryBinding binding_include = ToolbarPrimaryBinding.bind(include);

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The two includes are bound into different binding types: the field include holds the
      // toolbar and include3 holds the head section, despite the similar names.
      RepairMainHeadBinding binding_include3 = RepairMainHeadBinding.bind(include3);

      id = R.id.new_repair_list;
      RecyclerView newRepairList = rootView.findViewById(id);
      if (newRepairList == null) {
        break missingId;
      }

      return new ActivityRepairMainBinding((ConstraintLayout) rootView, btnReport,
          binding_include, binding_include3, newRepairList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
