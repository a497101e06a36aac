/*
 * Gives typed access to the views of the activity_wage_banlance layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind looks up every required
 * child by id and throws on the first one it cannot find, so it calls the private constructor only
 * when all seventeen are present. A returned instance therefore never holds a null view: the root
 * stays private behind getRoot, and each child is a public final field set once at construction.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Wages Balance Page Binding
 */
public final class ActivityWageBanlanceBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the view it is given to this type before constructing,
   * so a layout with another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIn;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  /**
   * Kept as a plain View, so nothing inside this include is bound by this class; its children have
   * to be looked up from this view.
   */
  @NonNull
  public final View include15;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Space space2;

  @NonNull
  public final RecyclerView stateList;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtSendMoney;

  @NonNull
  public final TextView txtWqMoney;

  @NonNull
  public final View viewBg;

  /**
   * Private, so the only way to get an instance is bind, which passes each view only after
   * checking it is non-null.
   */
  private ActivityWageBanlanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIn,
      @NonNull Button btnOut, @NonNull Guideline guideline10, @NonNull Guideline guideline9,
      @NonNull View include15, @NonNull ImageView ivBack, @NonNull Space space2,
      @NonNull RecyclerView stateList, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView28, @NonNull TextView textView3, @NonNull TextView txtCount,
      @NonNull TextView txtRechargeMoney, @NonNull TextView txtSendMoney,
      @NonNull TextView txtWqMoney, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnIn = btnIn;
    this.btnOut = btnOut;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.include15 = include15;
    this.ivBack = ivBack;
    this.space2 = space2;
    this.stateList = stateList;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.txtCount = txtCount;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtSendMoney = txtSendMoney;
    this.txtWqMoney = txtWqMoney;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWageBanlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout_ attributes on the root are not applied, and the caller
    // decides where the returned view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWageBanlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. That way inflate returns
    // the layout's own root rather than the parent, while a non-null parent still supplies
    // matching layout params; the attach is then done by hand.
    View root = inflater.inflate(R.layout.activity_wage_banlance, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in rootView and its descendants, in the fixed order below. The first
   * null ends the search, so only the earliest missing view is named: if btn_out and view_bg are
   * both absent, the message reports btn_out. A view found under an id but of an incompatible
   * class fails with ClassCastException at its assignment rather than with this message.
   */
  @NonNull
  public static ActivityWageBanlanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_in;
      Button btnIn = rootView.findViewById(id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_out;
      Button btnOut = rootView.findViewById(id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.include15;
      View include15 = rootView.findViewById(id);
      if (include15 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      // Only located here; bind sets no adapter or layout manager on the list.
      id = R.id.state_list;
      RecyclerView stateList = rootView.findViewById(id);
      if (stateList == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_recharge_money;
      TextView txtRechargeMoney = rootView.findViewById(id);
      if (txtRechargeMoney == null) {
        break missingId;
      }

      id = R.id.txt_send_money;
      TextView txtSendMoney = rootView.findViewById(id);
      if (txtSendMoney == null) {
        break missingId;
      }

      id = R.id.txt_wq_money;
      TextView txtWqMoney = rootView.findViewById(id);
      if (txtWqMoney == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityWageBanlanceBinding((ConstraintLayout) rootView, btnIn, btnOut,
          guideline10, guideline9, include15, ivBack, space2, stateList, textView24, textView26,
          textView28, textView3, txtCount, txtRechargeMoney, txtSendMoney, txtWqMoney, viewBg);
    }
    // Turns the int left in id into its full resource name, such as
    // com.lanlador.myriadcampuses:id/btn_in, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
