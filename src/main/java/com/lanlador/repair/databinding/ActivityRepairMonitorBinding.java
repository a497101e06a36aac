/*
 * Gives typed access to the activity_repair_monitor layout. It holds a repair list, sort and
 * search rows, two type labels with drop-down icons, a time label, a guideline and three included
 * layouts. inflate creates the view tree and passes its root to bind, which checks thirteen ids in
 * a fixed order and fails on the first absent one. Each included layout is wrapped in its own
 * binding as soon as it is found: ll_sort_1 in NameSortLayoutBinding, ll_sort_2 in
 * AllSchoolLayoutBinding, and the toolbar in ToolbarWhiteBinding. The binding stores references
 * only.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityRepairMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivDown1;

  @NonNull
  public final AppCompatImageView ivDown2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort;

  /**
   * llSort and llSort1 are different views: llSort is a plain LinearLayout with id ll_sort, while
   * llSort1 is the binding of the layout included as ll_sort_1.
   */
  @NonNull
  public final NameSortLayoutBinding llSort1;

  @NonNull
  public final AllSchoolLayoutBinding llSort2;

  @NonNull
  public final RecyclerView repairList;

  @NonNull
  public final ToolbarWhiteBinding repairToolbar;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtType1;

  @NonNull
  public final TextView txtType2;

  private ActivityRepairMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivDown1,
      @NonNull AppCompatImageView ivDown2, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSort, @NonNull NameSortLayoutBinding llSort1,
      @NonNull AllSchoolLayoutBinding llSort2, @NonNull RecyclerView repairList,
      @NonNull ToolbarWhiteBinding repairToolbar, @NonNull LinearLayout sortLayout,
      @NonNull TextView tvTime, @NonNull TextView txtType1, @NonNull TextView txtType2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.repairList = repairList;
    this.repairToolbar = repairToolbar;
    this.sortLayout = sortLayout;
    this.tvTime = tvTime;
    this.txtType1 = txtType1;
    this.txtType2 = txtType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairMonitorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The block runs the thirteen lookups in order, and any null breaks out before the return,
    // leaving id on the view that failed. For example, with guideline through ll_sort present but
    // ll_sort_1 absent, the sixth lookup breaks and the message names ll_sort_1.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_down_1;
      AppCompatImageView ivDown1 = rootView.findViewById(id);
      if (ivDown1 == null) {
        break missingId;
      }

      id = R.id.iv_down_2;
      AppCompatImageView ivDown2 = rootView.findViewById(id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sort_1;
      // Included layouts are looked up as plain View, because only their root is needed to pass on
      // to the nested binding class.
      View llSort1 = rootView.findViewById(id);
      if (llSort1 == null) {
        break missingId;
      }
      NameSortLayoutBinding binding_llSort1 = NameSortLayoutBinding.bind(llSort1);

      id = R.id.ll_sort_2;
      View llSort2 = rootView.findViewById(id);
      if (llSort2 == null) {
        break missingId;
      }
      AllSchoolLayoutBinding binding_llSort2 = AllSchoolLayoutBinding.bind(llSort2);

      id = R.id.repair_list;
      RecyclerView repairList = rootView.findViewById(id);
      if (repairList == null) {
        break missingId;
      }

      id = R.id.repair_toolbar;
      View repairToolbar = rootView.findViewById(id);
      if (repairToolbar == null) {
        break missingId;
      }
      // Each nested bind runs in the middle of the sequence, so an error raised inside it appears
      // before later ids such as sort_layout are checked.
      ToolbarWhiteBinding binding_repairToolbar = ToolbarWhiteBinding.bind(repairToolbar);

      id = R.id.sort_layout;
      LinearLayout sortLayout = rootView.findViewById(id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_type_1;
      TextView txtType1 = rootView.findViewById(id);
      if (txtType1 == null) {
        break missingId;
      }

      id = R.id.txt_type_2;
      TextView txtType2 = rootView.findViewById(id);
      if (txtType2 == null) {
        break missingId;
      }

      // The three include fields receive the nested bindings, not the raw views found above. The
      // root cast requires a ConstraintLayout.
      return new ActivityRepairMonitorBinding((ConstraintLayout) rootView, guideline, ivDown1,
          ivDown2, llSearch, llSort, binding_llSort1, binding_llSort2, repairList,
          binding_repairToolbar, sortLayout, tvTime, txtType1, txtType2);
    }
    // Builds the exception message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
