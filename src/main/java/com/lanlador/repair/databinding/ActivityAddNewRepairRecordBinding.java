/*
 * Wraps the inflated add-new-repair-record layout and holds direct references to its edit field,
 * included toolbar, picture file list and two text views. Callers either use an inflate overload,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up each view by ID once, so screen code reads typed fields instead of searching the view tree
 * again.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityAddNewRepairRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editInfo;

  /**
   * Binding object for the included toolbar layout, built in bind from the included view rather
   * than kept as a raw View.
   */
  @NonNull
  public final ToolbarWhiteBinding include7;

  @NonNull
  public final RecyclerView picFileList;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView txtRepairTime;

  private ActivityAddNewRepairRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editInfo, @NonNull ToolbarWhiteBinding include7,
      @NonNull RecyclerView picFileList, @NonNull TextView textView21,
      @NonNull TextView txtRepairTime) {
    this.rootView = rootView;
    this.editInfo = editInfo;
    this.include7 = include7;
    this.picFileList = picFileList;
    this.textView21 = textView21;
    this.txtRepairTime = txtRepairTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params and the single
    // addView below does the attach; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_new_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewRepairRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks to the throw
    // below. The message therefore names the first missing view in the order edit_info, include7,
    // pic_file_list, textView21, txt_repair_time.
    missingId: {
      id = R.id.edit_info;
      AppCompatEditText editInfo = rootView.findViewById(id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include7 = ToolbarWhiteBinding.bind(include7);

      id = R.id.pic_file_list;
      RecyclerView picFileList = rootView.findViewById(id);
      if (picFileList == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txt_repair_time;
      TextView txtRepairTime = rootView.findViewById(id);
      if (txtRepairTime == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityAddNewRepairRecordBinding((ConstraintLayout) rootView, editInfo,
          binding_include7, picFileList, textView21, txtRepairTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
