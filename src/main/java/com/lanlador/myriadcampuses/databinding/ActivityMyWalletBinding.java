/*
 * Keeps direct references to every id-bearing child of the activity_my_wallet layout, so screen
 * code can use them without its own findViewById calls. Both inflate overloads build the view tree
 * and hand it to bind. bind is also the entry point when the tree already exists: it looks up
 * eighteen views by id in a fixed order and throws if any one is missing. Because the constructor
 * is private and only bind calls it, an instance exists only when every field is non-null. getRoot
 * exposes the top ConstraintLayout of the inflated tree.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.valvolia.base_utils.view.RunTextView;

/**
 * 我的钱包
 */
public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Root of the inflated tree, declared as ConstraintLayout because bind casts the view it
   * receives to that type; a layout whose top element is anything else fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup in bind that was
   * checked for null, so callers can use them without null checks for the life of this object.
   */
  @NonNull
  public final AppCompatCheckBox btnHide;

  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final RunTextView txtBalanceCount;

  @NonNull
  public final RunTextView txtRechargeMoney;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final RunTextView txtSubsidyMoney;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLeft;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it actually
   * found.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox btnHide, @NonNull AppCompatButton btnRecharge,
      @NonNull TextView btnWithdraw, @NonNull ConstraintLayout conTop,
      @NonNull Guideline guideline5, @NonNull ImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull View line, @NonNull View statusBarView, @NonNull TextView textView90,
      @NonNull TextView textView93, @NonNull TextView textView97,
      @NonNull RunTextView txtBalanceCount, @NonNull RunTextView txtRechargeMoney,
      @NonNull TextView txtRight, @NonNull RunTextView txtSubsidyMoney, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleLeft) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.conTop = conTop;
    this.guideline5 = guideline5;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.line = line;
    this.statusBarView = statusBarView;
    this.textView90 = textView90;
    this.textView93 = textView93;
    this.textView97 = textView97;
    this.txtBalanceCount = txtBalanceCount;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtRight = txtRight;
    this.txtSubsidyMoney = txtSubsidyMoney;
    this.txtTitle = txtTitle;
    this.txtTitleLeft = txtTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes have no parent to build
   * LayoutParams from until the root is added to some container.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The main inflation path: it inflates, optionally attaches, then binds, and returns the same
   * kind of binding either way.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here; with false, the inflater only uses parent, when
    // given, to build the root's LayoutParams, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and wraps them; throws NullPointerException
   * naming the first id that cannot be found.
   */
  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup leaves through this one labeled block: a break skips the return and
    // lands on the error code below, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it records which lookup failed.
      // findViewById searches rootView itself and its descendants, and assigning to the declared
      // type throws ClassCastException if the found view is another class.
      id = R.id.btn_hide;
      AppCompatCheckBox btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      AppCompatButton btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = rootView.findViewById(id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.txt_balance_count;
      RunTextView txtBalanceCount = rootView.findViewById(id);
      if (txtBalanceCount == null) {
        break missingId;
      }

      id = R.id.txt_recharge_money;
      RunTextView txtRechargeMoney = rootView.findViewById(id);
      if (txtRechargeMoney == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_subsidy_money;
      RunTextView txtSubsidyMoney = rootView.findViewById(id);
      if (txtSubsidyMoney == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_left;
      TextView txtTitleLeft = rootView.findViewById(id);
      if (txtTitleLeft == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast ties this binding to a layout whose top
      // element is a ConstraintLayout.
      return new ActivityMyWalletBinding((ConstraintLayout) rootView, btnHide, btnRecharge,
          btnWithdraw, conTop, guideline5, ivBack, ivRight, line, statusBarView, textView90,
          textView93, textView97, txtBalanceCount, txtRechargeMoney, txtRight, txtSubsidyMoney,
          txtTitle, txtTitleLeft);
    }
    // Turns the numeric id of the failed lookup into its full resource name; a missing txt_title,
    // for example, gives a name ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run top to bottom, so if both txt_right and txt_title were absent the message would
    // name txt_right only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
