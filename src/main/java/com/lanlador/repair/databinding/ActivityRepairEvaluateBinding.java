/*
 * Gives typed access to the views of the activity_repair_evaluate layout: a text input, a rating
 * bar, a picture list, several text fields and an included white toolbar. inflate creates the tree
 * from the layout resource and hands the root to bind. bind resolves eight children by id in
 * declaration order and throws on the first missing one. Nothing is cached between calls; each
 * bind does a fresh set of lookups and returns a new object.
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
import com.valvolia.base_utils.view.RatingBarView;

public final class ActivityRepairEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final ToolbarWhiteBinding include3;

  @NonNull
  public final RecyclerView picFileList;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairInfo;

  @NonNull
  public final TextView txtRepairRecordType;

  private ActivityRepairEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInfo, @NonNull ToolbarWhiteBinding include3,
      @NonNull RecyclerView picFileList, @NonNull RatingBarView ratingBar,
      @NonNull TextView textView13, @NonNull TextView txtRepairDate, @NonNull TextView txtRepairInfo,
      @NonNull TextView txtRepairRecordType) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.include3 = include3;
    this.picFileList = picFileList;
    this.ratingBar = ratingBar;
    this.textView13 = textView13;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairInfo = txtRepairInfo;
    this.txtRepairRecordType = txtRepairRecordType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done here with addView instead,
    // which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_repair_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairEvaluateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in order: edit_info, include3, pic_file_list, rating_bar, textView13, then the
    // three txt_repair ids. If rating_bar is absent, for example, the break skips the rest, and
    // the exception names rating_bar even when later views are missing too.
    missingId: {
      id = R.id.edit_info;
      EditText editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups, so any failure inside
      // ToolbarWhiteBinding.bind surfaces before the later ids are checked.
      ToolbarWhiteBinding binding_include3 = ToolbarWhiteBinding.bind(include3);

      id = R.id.pic_file_list;
      RecyclerView picFileList = rootView.findViewById(id);
      if (picFileList == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txt_repair_date;
      TextView txtRepairDate = rootView.findViewById(id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txt_repair_info;
      TextView txtRepairInfo = rootView.findViewById(id);
      if (txtRepairInfo == null) {
        break missingId;
      }

      id = R.id.txt_repair_record_type;
      TextView txtRepairRecordType = rootView.findViewById(id);
      if (txtRepairRecordType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast holds only if rootView is the
      // ConstraintLayout root of the layout.
      return new ActivityRepairEvaluateBinding((ConstraintLayout) rootView, editInfo,
          binding_include3, picFileList, ratingBar, textView13, txtRepairDate, txtRepairInfo,
          txtRepairRecordType);
    }
    // getResourceName turns the stored numeric id back into its package-qualified name for the
    // message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
