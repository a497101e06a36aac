/*
 * Holds typed references for the pay-result layout: a ConstraintLayout root with an order button,
 * a guideline, a nested toolbar binding, an image, plain text views and three
 * SingleLineZoomTextView fields. Both inflate overloads funnel into bind, which resolves all
 * eighteen children in a fixed order. It throws a NullPointerException naming the first absent id.
 * Once built, every public field is final and non-null, so callers can read them without checks.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.SingleLineZoomTextView;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * Looked up and stored like any other child, so removing the guideline from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * A wrapped toolbar binding built from the view with id include16; the raw included view is not
   * stored.
   */
  @NonNull
  public final ToorbarLayoutBinding include16;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView txtOnlinePrice;

  @NonNull
  public final TextView txtPayDate;

  /**
   * Typed as SingleLineZoomTextView, so the view carrying txt_pay_time must be of that class.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView txtPayTime;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final SingleLineZoomTextView txtPayee;

  @NonNull
  public final TextView txtPayer;

  @NonNull
  public final SingleLineZoomTextView txtPrice;

  @NonNull
  public final TextView txtTicketPrice;

  /**
   * Private, so instances only come from bind, which has already found every argument. Parameters
   * follow the field order, and bind passes them in that same order.
   */
  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOrder,
      @NonNull Guideline guideline6, @NonNull ToorbarLayoutBinding include16,
      @NonNull AppCompatImageView ivUserHead, @NonNull TextView text13, @NonNull TextView textView12,
      @NonNull TextView textView73, @NonNull TextView textView78, @NonNull TextView textView80,
      @NonNull TextView textView82, @NonNull TextView txtOnlinePrice,
      @NonNull TextView txtPayDate, @NonNull SingleLineZoomTextView txtPayTime,
      @NonNull TextView txtPayWay, @NonNull SingleLineZoomTextView txtPayee,
      @NonNull TextView txtPayer, @NonNull SingleLineZoomTextView txtPrice,
      @NonNull TextView txtTicketPrice) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.guideline6 = guideline6;
    this.include16 = include16;
    this.ivUserHead = ivUserHead;
    this.text13 = text13;
    this.textView12 = textView12;
    this.textView73 = textView73;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.textView82 = textView82;
    this.txtOnlinePrice = txtOnlinePrice;
    this.txtPayDate = txtPayDate;
    this.txtPayTime = txtPayTime;
    this.txtPayWay = txtPayWay;
    this.txtPayee = txtPayee;
    this.txtPayer = txtPayer;
    this.txtPrice = txtPrice;
    this.txtTicketPrice = txtTicketPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root and not the parent.
    // The parent, when given, only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both btn_order and txt_payer absent, the exception
      // names btn_order because its check runs first.
      id = R.id.btn_order;
      Button btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.include16;
      // Found as a plain View and passed to ToorbarLayoutBinding.bind only after the null check
      // passes.
      View include16 = rootView.findViewById(id);
      if (include16 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include16 = ToorbarLayoutBinding.bind(include16);

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.text13;
      TextView text13 = rootView.findViewById(id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.txt_online_price;
      TextView txtOnlinePrice = rootView.findViewById(id);
      if (txtOnlinePrice == null) {
        break missingId;
      }

      id = R.id.txt_pay_date;
      TextView txtPayDate = rootView.findViewById(id);
      if (txtPayDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_time;
      SingleLineZoomTextView txtPayTime = rootView.findViewById(id);
      if (txtPayTime == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      id = R.id.txt_payee;
      SingleLineZoomTextView txtPayee = rootView.findViewById(id);
      if (txtPayee == null) {
        break missingId;
      }

      id = R.id.txt_payer;
      TextView txtPayer = rootView.findViewById(id);
      if (txtPayer == null) {
        break missingId;
      }

      id = R.id.txt_price;
      SingleLineZoomTextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_ticket_price;
      TextView txtTicketPrice = rootView.findViewById(id);
      if (txtTicketPrice == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type throws ClassCastException
      // only once all eighteen ids have been found.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, btnOrder, guideline6,
          binding_include16, ivUserHead, text13, textView12, textView73, textView78, textView80,
          textView82, txtOnlinePrice, txtPayDate, txtPayTime, txtPayWay, txtPayee, txtPayer,
          txtPrice, txtTicketPrice);
    }
    // getResourceName yields the package:type/entry name of the id left by the block, and the
    // exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
