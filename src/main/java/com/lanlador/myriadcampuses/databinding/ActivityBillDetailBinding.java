/*
 * Binds the bill-detail screen's layout to typed, non-null view fields so callers can reach each
 * view without their own lookups. Callers get an instance only from one of the two inflate methods
 * or from bind. The inflate methods create the view tree and then call bind. bind looks up each
 * required view by id under the given root and passes them all to the private constructor. If any
 * view is missing, bind stops at that view and throws, naming its resource id. After construction
 * the binding only holds the references, and getRoot returns the top view.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

/**
 * Holds one final reference per view in the layout. Every field is set once in the constructor and
 * never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind builds it from the same cast of the root
   * view that also fills constraintLayout3, so the two point at one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBill;

  /**
   * Not found by id: bind assigns the root view itself, so this field always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Holds a nested binding rather than a raw view. bind creates it from the view found under id
   * include42 by passing that view to ToorbarLayoutBinding.bind.
   */
  @NonNull
  public final ToorbarLayoutBinding include42;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final ConstraintLayout life1;

  @NonNull
  public final ConstraintLayout life2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView txtBillMoney;

  @NonNull
  public final TextView txtBillState;

  @NonNull
  public final TextView txtBillTitle;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayBillNo;

  @NonNull
  public final TextView txtPayDate;

  @NonNull
  public final TextView txtPayDetail;

  @NonNull
  public final TextView txtPayMonth;

  @NonNull
  public final TextView txtPayNo;

  @NonNull
  public final TextView txtPayOffice;

  @NonNull
  public final TextView txtPayRemark;

  @NonNull
  public final TextView txtPayTime;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtPayWayType;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups.
   */
  private ActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBill, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ToorbarLayoutBinding include42, @NonNull ImageView ivBillIcon,
      @NonNull ConstraintLayout life1, @NonNull ConstraintLayout life2,
      @NonNull LinearLayout linearLayout7, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textView1,
      @NonNull TextView textView10, @NonNull TextView textView100, @NonNull TextView textView101,
      @NonNull TextView textView102, @NonNull TextView txtBillMoney,
      @NonNull TextView txtBillState, @NonNull TextView txtBillTitle,
      @NonNull TextView txtPayAmount, @NonNull TextView txtPayBillNo, @NonNull TextView txtPayDate,
      @NonNull TextView txtPayDetail, @NonNull TextView txtPayMonth, @NonNull TextView txtPayNo,
      @NonNull TextView txtPayOffice, @NonNull TextView txtPayRemark, @NonNull TextView txtPayTime,
      @NonNull TextView txtPayWay, @NonNull TextView txtPayWayType, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.conBill = conBill;
    this.constraintLayout3 = constraintLayout3;
    this.include42 = include42;
    this.ivBillIcon = ivBillIcon;
    this.life1 = life1;
    this.life2 = life2;
    this.linearLayout7 = linearLayout7;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.txtBillMoney = txtBillMoney;
    this.txtBillState = txtBillState;
    this.txtBillTitle = txtBillTitle;
    this.txtPayAmount = txtPayAmount;
    this.txtPayBillNo = txtPayBillNo;
    this.txtPayDate = txtPayDate;
    this.txtPayDetail = txtPayDetail;
    this.txtPayMonth = txtPayMonth;
    this.txtPayNo = txtPayNo;
    this.txtPayOffice = txtPayOffice;
    this.txtPayRemark = txtPayRemark;
    this.txtPayTime = txtPayTime;
    this.txtPayWay = txtPayWay;
    this.txtPayWayType = txtPayWayType;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A given parent still supplies layout
    // params, and attaching is left to addView below. As a result bind always receives the
    // layout's own root, whereas inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // An attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after any break it still holds the resource id of the
    // view that was not found.
    int id;
    // Each step sets id first and then searches rootView and its descendants. The first null
    // result breaks out to the exception below, and the remaining views are not searched. Example:
    // if iv_bill_icon is absent, id holds R.id.iv_bill_icon when the break happens, and the
    // message names that id.
    missingId: {
      id = R.id.con_bill;
      ConstraintLayout conBill = rootView.findViewById(id);
      if (conBill == null) {
        break missingId;
      }

      // No lookup happens here: the root itself becomes constraintLayout3. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView;

      id = R.id.include42;
      View include42 = rootView.findViewById(id);
      if (include42 == null) {
        break missingId;
      }
      // Only reached once the include42 view exists. The view is wrapped in its own binding class
      // instead of being stored as a plain View.
      ToorbarLayoutBinding binding_include42 = ToorbarLayoutBinding.bind(include42);

      id = R.id.iv_bill_icon;
      ImageView ivBillIcon = rootView.findViewById(id);
      if (ivBillIcon == null) {
        break missingId;
      }

      id = R.id.life_1;
      ConstraintLayout life1 = rootView.findViewById(id);
      if (life1 == null) {
        break missingId;
      }

      id = R.id.life_2;
      ConstraintLayout life2 = rootView.findViewById(id);
      if (life2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = rootView.findViewById(id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = rootView.findViewById(id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = rootView.findViewById(id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.txt_bill_money;
      TextView txtBillMoney = rootView.findViewById(id);
      if (txtBillMoney == null) {
        break missingId;
      }

      id = R.id.txt_bill_state;
      TextView txtBillState = rootView.findViewById(id);
      if (txtBillState == null) {
        break missingId;
      }

      id = R.id.txt_bill_title;
      TextView txtBillTitle = rootView.findViewById(id);
      if (txtBillTitle == null) {
        break missingId;
      }

      id = R.id.txt_pay_amount;
      TextView txtPayAmount = rootView.findViewById(id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txt_pay_bill_no;
      TextView txtPayBillNo = rootView.findViewById(id);
      if (txtPayBillNo == null) {
        break missingId;
      }

      id = R.id.txt_pay_date;
      TextView txtPayDate = rootView.findViewById(id);
      if (txtPayDate == null) {
        break missingId;
      }

      id = R.id.txt_pay_detail;
      TextView txtPayDetail = rootView.findViewById(id);
      if (txtPayDetail == null) {
        break missingId;
      }

      id = R.id.txt_pay_month;
      TextView txtPayMonth = rootView.findViewById(id);
      if (txtPayMonth == null) {
        break missingId;
      }

      id = R.id.txt_pay_no;
      TextView txtPayNo = rootView.findViewById(id);
      if (txtPayNo == null) {
        break missingId;
      }

      id = R.id.txt_pay_office;
      TextView txtPayOffice = rootView.findViewById(id);
      if (txtPayOffice == null) {
        break missingId;
      }

      id = R.id.txt_pay_remark;
      TextView txtPayRemark = rootView.findViewById(id);
      if (txtPayRemark == null) {
        break missingId;
      }

      id = R.id.txt_pay_time;
      TextView txtPayTime = rootView.findViewById(id);
      if (txtPayTime == null) {
        break missingId;
      }

      id = R.id.txt_pay_way;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      id = R.id.txt_pay_way_type;
      TextView txtPayWayType = rootView.findViewById(id);
      if (txtPayWayType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. This cast of rootView yields the same object
      // already stored as constraintLayout3.
      return new ActivityBillDetailBinding((ConstraintLayout) rootView, conBill, constraintLayout3,
          binding_include42, ivBillIcon, life1, life2, linearLayout7, text, text1, text2, text3,
          textView1, textView10, textView100, textView101, textView102, txtBillMoney, txtBillState,
          txtBillTitle, txtPayAmount, txtPayBillNo, txtPayDate, txtPayDetail, txtPayMonth, txtPayNo,
          txtPayOffice, txtPayRemark, txtPayTime, txtPayWay, txtPayWayType, view, view1);
    }
    // Turns the id left by the failed step into its resource name, so the error shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once here keeps the @NonNull promise on every field: a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
