/*
 * Collects eight children of the repair_main_head layout into final fields: a Banner, four
 * TextViews with button ids, a Guideline, a LinearLayout and a message TextView. The inflate
 * overloads create the layout and hand it to bind. bind resolves each id in a fixed sequence and
 * returns the binding only when every one is found. Otherwise it throws naming the first id that
 * failed. The root must be a ConstraintLayout.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.youth.banner.Banner;

// ViewBinding implementation for repair_main_head.xml.
public final class RepairMainHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnDeal;

  @NonNull
  public final TextView btnMonitor;

  @NonNull
  public final TextView btnStatistics;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A Guideline only positions sibling views and draws nothing, yet it is still required: removing
   * guideline2 from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout opt;

  @NonNull
  public final TextView txtDealMsg;

  /**
   * Parameters follow the order in which bind resolves the views, so adding a view means changing
   * this signature and bind's lookups together.
   */
  private RepairMainHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnDeal, @NonNull TextView btnMonitor, @NonNull TextView btnStatistics,
      @NonNull TextView btnSubmit, @NonNull Guideline guideline2, @NonNull LinearLayout opt,
      @NonNull TextView txtDealMsg) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDeal = btnDeal;
    this.btnMonitor = btnMonitor;
    this.btnStatistics = btnStatistics;
    this.btnSubmit = btnSubmit;
    this.guideline2 = guideline2;
    this.opt = opt;
    this.txtDealMsg = txtDealMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.repair_main_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairMainHeadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both btn_monitor and opt are
    // missing, the exception names btn_monitor and opt is never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_deal;
      TextView btnDeal = (TextView) rootView.findViewById(id);
      if (btnDeal == null) {
        break missingId;
      }

      id = R.id.btn_monitor;
      TextView btnMonitor = (TextView) rootView.findViewById(id);
      if (btnMonitor == null) {
        break missingId;
      }

      id = R.id.btn_statistics;
      TextView btnStatistics = (TextView) rootView.findViewById(id);
      if (btnStatistics == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.opt;
      LinearLayout opt = (LinearLayout) rootView.findViewById(id);
      if (opt == null) {
        break missingId;
      }

      id = R.id.txt_deal_msg;
      TextView txtDealMsg = (TextView) rootView.findViewById(id);
      if (txtDealMsg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new RepairMainHeadBinding((ConstraintLayout) rootView, banner, btnDeal, btnMonitor,
          btnStatistics, btnSubmit, guideline2, opt, txtDealMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
