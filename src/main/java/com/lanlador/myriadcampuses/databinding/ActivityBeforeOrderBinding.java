/*
 * Gives typed access to the activity_before_order layout: a choice button, an info row, a
 * SmartRefreshLayout, a TabLayout paired with a ViewPager, two text views, two plain views and an
 * included toolbar, all under a ConstraintLayout root. inflate loads the layout and optionally
 * attaches it, then bind resolves all ten child references. bind checks them in declaration order
 * and stops at the first missing id with a NullPointerException that carries its resource name.
 * The result exposes each view as a final public field.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.myriadcampuses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBeforeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChoice;

  @NonNull
  public final ToorbarLayoutBinding include53;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final View view43;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityBeforeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChoice, @NonNull ToorbarLayoutBinding include53,
      @NonNull LinearLayout llInfo, @NonNull SmartRefreshLayout refresh,
      @NonNull TabLayout tabLayout, @NonNull TextView txtEndDate, @NonNull TextView txtInfo,
      @NonNull View view43, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
    this.include53 = include53;
    this.llInfo = llInfo;
    this.refresh = refresh;
    this.tabLayout = tabLayout;
    this.txtEndDate = txtEndDate;
    this.txtInfo = txtInfo;
    this.view43 = view43;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView call below, so the value passed to bind is the
    // layout root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_before_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_choice;
      Button btnChoice = rootView.findViewById(id);
      if (btnChoice == null) {
        break missingId;
      }

      id = R.id.include53;
      View include53 = rootView.findViewById(id);
      if (include53 == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, so its inner views are reached through
      // include53.
      ToorbarLayoutBinding binding_include53 = ToorbarLayoutBinding.bind(include53);

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // view43 and view_line are fetched as plain View, so any widget type satisfies them, but
      // they must still be present.
      id = R.id.view43;
      View view43 = rootView.findViewById(id);
      if (view43 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new ActivityBeforeOrderBinding((ConstraintLayout) rootView, btnChoice,
          binding_include53, llInfo, refresh, tabLayout, txtEndDate, txtInfo, view43, viewLine,
          viewPager);
    }
    // Only the first gap is reported. For example, if both view_line and view_pager are absent,
    // the loop stops at view_line, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
