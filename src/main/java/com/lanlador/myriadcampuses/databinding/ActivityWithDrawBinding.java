/*
 * Gives typed access to the 27 required views of the activity_with_draw layout. Inflate builds the
 * view tree and hands its root to bind, which checks each id in a fixed order and throws on the
 * first one missing. Otherwise bind passes every result to the private constructor, so no field of
 * a returned instance is null. The view under include20 is not stored directly: bind first wraps
 * it in a ToorbarLayoutBinding, so that included layout is reached through a nested binding
 * object. Most fields are framework or AndroidX widgets, while txtCount uses the project's
 * SingleLineZoomTextView.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.SingleLineZoomTextView;

/**
 * Withdraw Activity(including balance withdrawal and wage withdrawal)
 */
public final class ActivityWithDrawBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBalance;

  @NonNull
  public final CheckBox cbWages;

  /**
   * A second ConstraintLayout nested inside the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout conBank;

  @NonNull
  public final EditText editBalanceContent;

  @NonNull
  public final EditText editGetBalance;

  @NonNull
  public final EditText editGetWages;

  @NonNull
  public final EditText editWagesContent;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds a binding rather than a View: bind wraps the found include view with
   * ToorbarLayoutBinding.bind before construction.
   */
  @NonNull
  public final ToorbarLayoutBinding include20;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNum;

  @NonNull
  public final TextView txtCanBanlance;

  @NonNull
  public final TextView txtCanGetWages;

  /**
   * Typed as the project's SingleLineZoomTextView, so txt_count must be inflated as that class or
   * a subclass; a plain TextView under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView txtCount;

  /**
   * Looked up as a Button, so the view under txt_get must be a Button or a subclass.
   */
  @NonNull
  public final Button txtGet;

  @NonNull
  public final TextView txtGetAllBalance;

  @NonNull
  public final TextView txtGetAllWages;

  @NonNull
  public final View view41;

  /**
   * Private; every argument has been checked non-null by bind, and include20 arrives already
   * wrapped as a nested binding.
   */
  private ActivityWithDrawBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBalance,
      @NonNull CheckBox cbWages, @NonNull ConstraintLayout conBank,
      @NonNull EditText editBalanceContent, @NonNull EditText editGetBalance,
      @NonNull EditText editGetWages, @NonNull EditText editWagesContent,
      @NonNull Guideline guideline8, @NonNull ImageView imageView6,
      @NonNull ToorbarLayoutBinding include20, @NonNull ImageView ivCard,
      @NonNull TextView textView27, @NonNull TextView textView30, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView37, @NonNull TextView textView69,
      @NonNull TextView textView77, @NonNull TextView txtBankName, @NonNull TextView txtBankNum,
      @NonNull TextView txtCanBanlance, @NonNull TextView txtCanGetWages,
      @NonNull SingleLineZoomTextView txtCount, @NonNull Button txtGet,
      @NonNull TextView txtGetAllBalance, @NonNull TextView txtGetAllWages,
      @NonNull View view41) {
    this.rootView = rootView;
    this.cbBalance = cbBalance;
    this.cbWages = cbWages;
    this.conBank = conBank;
    this.editBalanceContent = editBalanceContent;
    this.editGetBalance = editGetBalance;
    this.editGetWages = editGetWages;
    this.editWagesContent = editWagesContent;
    this.guideline8 = guideline8;
    this.imageView6 = imageView6;
    this.include20 = include20;
    this.ivCard = ivCard;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView69 = textView69;
    this.textView77 = textView77;
    this.txtBankName = txtBankName;
    this.txtBankNum = txtBankNum;
    this.txtCanBanlance = txtCanBanlance;
    this.txtCanGetWages = txtCanGetWages;
    this.txtCount = txtCount;
    this.txtGet = txtGet;
    this.txtGetAllBalance = txtGetAllBalance;
    this.txtGetAllWages = txtGetAllWages;
    this.view41 = view41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the layout_ attributes
    // on it are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; a given parent
    // is still used to build matching layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_with_draw, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the root
    // is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each of the 27 ids under rootView, including rootView itself, in the order below. The
   * first null stops the search, so when several are missing only the earliest is reported: with
   * both cb_wages and view41 absent, the exception names cb_wages. Each generic findViewById
   * result is cast to its declared type on assignment, so a view of the wrong class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityWithDrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_balance;
      CheckBox cbBalance = rootView.findViewById(id);
      if (cbBalance == null) {
        break missingId;
      }

      id = R.id.cb_wages;
      CheckBox cbWages = rootView.findViewById(id);
      if (cbWages == null) {
        break missingId;
      }

      id = R.id.con_bank;
      ConstraintLayout conBank = rootView.findViewById(id);
      if (conBank == null) {
        break missingId;
      }

      id = R.id.edit_balance_content;
      EditText editBalanceContent = rootView.findViewById(id);
      if (editBalanceContent == null) {
        break missingId;
      }

      id = R.id.edit_get_balance;
      EditText editGetBalance = rootView.findViewById(id);
      if (editGetBalance == null) {
        break missingId;
      }

      id = R.id.edit_get_wages;
      EditText editGetWages = rootView.findViewById(id);
      if (editGetWages == null) {
        break missingId;
      }

      id = R.id.edit_wages_content;
      EditText editWagesContent = rootView.findViewById(id);
      if (editWagesContent == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.include20;
      // The include is first checked like any other child, as a plain View, so a missing include20
      // is reported here by its own id.
      View include20 = rootView.findViewById(id);
      if (include20 == null) {
        break missingId;
      }
      // Runs before iv_card and the later ids are checked, so any exception from the nested bind
      // leaves this method before those views are looked at.
      ToorbarLayoutBinding binding_include20 = ToorbarLayoutBinding.bind(include20);

      id = R.id.iv_card;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.txt_bank_name;
      TextView txtBankName = rootView.findViewById(id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txt_bank_num;
      TextView txtBankNum = rootView.findViewById(id);
      if (txtBankNum == null) {
        break missingId;
      }

      id = R.id.txt_can_banlance;
      TextView txtCanBanlance = rootView.findViewById(id);
      if (txtCanBanlance == null) {
        break missingId;
      }

      id = R.id.txt_can_get_wages;
      TextView txtCanGetWages = rootView.findViewById(id);
      if (txtCanGetWages == null) {
        break missingId;
      }

      id = R.id.txt_count;
      SingleLineZoomTextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_get;
      Button txtGet = rootView.findViewById(id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txt_get_all_balance;
      TextView txtGetAllBalance = rootView.findViewById(id);
      if (txtGetAllBalance == null) {
        break missingId;
      }

      id = R.id.txt_get_all_wages;
      TextView txtGetAllWages = rootView.findViewById(id);
      if (txtGetAllWages == null) {
        break missingId;
      }

      id = R.id.view41;
      View view41 = rootView.findViewById(id);
      if (view41 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; binding_include20 is passed in place of the
      // include view, and the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityWithDrawBinding((ConstraintLayout) rootView, cbBalance, cbWages, conBank,
          editBalanceContent, editGetBalance, editGetWages, editWagesContent, guideline8,
          imageView6, binding_include20, ivCard, textView27, textView30, textView33, textView34,
          textView37, textView69, textView77, txtBankName, txtBankNum, txtCanBanlance, txtCanGetWages,
          txtCount, txtGet, txtGetAllBalance, txtGetAllWages, view41);
    }
    // Turns the id from the failed check into a full resource name, for example
    // com.lanlador.myriadcampuses:id/cb_wages, and throws it as a NullPointerException, so no
    // partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
