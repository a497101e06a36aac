/*
 * Binds the report-repair layout, giving typed fields for two text inputs, a picture list, several
 * text views and a toolbar wrapped in its own binding. Callers inflate through either inflate
 * overload or call bind on an existing tree; both paths lead to the single private constructor
 * only after all nine required views are found. A missing view aborts bind with a
 * NullPointerException naming it.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityReportRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editRepairAddress;

  @NonNull
  public final ToolbarWhiteBinding include6;

  @NonNull
  public final RecyclerView picFileList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtRepairArea;

  @NonNull
  public final TextView txtRepairType;

  /**
   * Reached only from bind, which guarantees every argument is non-null.
   */
  private ActivityReportRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInfo, @NonNull EditText editRepairAddress,
      @NonNull ToolbarWhiteBinding include6, @NonNull RecyclerView picFileList,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull TextView txtRepairArea, @NonNull TextView txtRepairType) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.editRepairAddress = editRepairAddress;
    this.include6 = include6;
    this.picFileList = picFileList;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.txtRepairArea = txtRepairArea;
    this.txtRepairType = txtRepairType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view; attachment
    // happens below only on request, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRepairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_info;
      EditText editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_repair_address;
      EditText editRepairAddress = rootView.findViewById(id);
      if (editRepairAddress == null) {
        break missingId;
      }

      id = R.id.include6;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped by ToolbarWhiteBinding.bind.
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // This toolbar binding is created before the remaining views are checked, so it is discarded
      // if a later lookup fails.
      ToolbarWhiteBinding binding_include6 = ToolbarWhiteBinding.bind(include6);

      id = R.id.pic_file_list;
      RecyclerView picFileList = rootView.findViewById(id);
      if (picFileList == null) {
        break missingId;
      }

      // The three numbered text views are checked in order 15, 17, 19, so if both 17 and 19 are
      // missing, only 17 is reported.
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.txt_repair_area;
      TextView txtRepairArea = rootView.findViewById(id);
      if (txtRepairArea == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityReportRepairBinding((ConstraintLayout) rootView, editInfo,
          editRepairAddress, binding_include6, picFileList, textView15, textView17, textView19,
          txtRepairArea, txtRepairType);
    }
    // id holds whichever id was assigned last before the break; for example, a missing picture
    // list stops the search there and reports pic_file_list, and the text views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
