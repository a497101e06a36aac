/*
 * Binds the deal-record detail layout: four buttons, a frame for evaluation content, a button row,
 * a progress RecyclerView and the included toolbar. Callers inflate the layout or pass an existing
 * root to bind. bind resolves each view by ID in a fixed order and returns a binding only when all
 * eight lookups succeed; otherwise it throws a NullPointerException naming the missing view.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding;

public final class ActivityMyDealRecordDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btnReRepair;

  @NonNull
  public final Button btnResetPerson;

  @NonNull
  public final FrameLayout conEvaluate;

  /**
   * Toolbar binding that wraps the included view, not the raw include view itself.
   */
  @NonNull
  public final ToolbarWhiteBinding include2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView progressList;

  private ActivityMyDealRecordDesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btnReRepair, @NonNull Button btnResetPerson,
      @NonNull FrameLayout conEvaluate, @NonNull ToolbarWhiteBinding include2,
      @NonNull LinearLayout llBtn, @NonNull RecyclerView progressList) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnReRepair = btnReRepair;
    this.btnResetPerson = btnResetPerson;
    this.conEvaluate = conEvaluate;
    this.include2 = include2;
    this.llBtn = llBtn;
    this.progressList = progressList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDealRecordDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDealRecordDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the single addView below performs the attach. A null parent
    // with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_deal_record_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDealRecordDesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_1, btn_2, btn_re_repair, btn_reset_person, con_evaluate, include2,
    // ll_btn, progress_list. The first null breaks to the throw, and id still names that view.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_re_repair;
      Button btnReRepair = rootView.findViewById(id);
      if (btnReRepair == null) {
        break missingId;
      }

      id = R.id.btn_reset_person;
      Button btnResetPerson = rootView.findViewById(id);
      if (btnResetPerson == null) {
        break missingId;
      }

      id = R.id.con_evaluate;
      FrameLayout conEvaluate = rootView.findViewById(id);
      if (conEvaluate == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_include2 = ToolbarWhiteBinding.bind(include2);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.progress_list;
      RecyclerView progressList = rootView.findViewById(id);
      if (progressList == null) {
        break missingId;
      }

      return new ActivityMyDealRecordDesBinding((ConstraintLayout) rootView, btn1, btn2,
          btnReRepair, btnResetPerson, conEvaluate, binding_include2, llBtn, progressList);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
