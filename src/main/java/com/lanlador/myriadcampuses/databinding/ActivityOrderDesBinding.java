/*
 * Holds references to the views of the activity_order_des layout, whose top element is a
 * LinearLayout, plus a nested ToorbarLayoutBinding for the included layout with id include37.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * Both paths end in bind, which looks up twenty-two children by id in a fixed order and throws on
 * the first one missing. Only bind calls the private constructor, so every field of a returned
 * instance is non-null.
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
import com.lanlador.myriadcampuses.view.SingleLineZoomTextView;

/**
 * 订单详情
 */
public final class ActivityOrderDesBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the bound view in bind; a root that is not a LinearLayout fails
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consRefund;

  @NonNull
  public final ImageView imageView7;

  /**
   * Unlike the other fields this is a binding for an included layout rather than a view, so the
   * included layout's children are reached through its fields.
   */
  @NonNull
  public final ToorbarLayoutBinding include37;

  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView txtBackMoney;

  @NonNull
  public final TextView txtBackState;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtOrderMoney;

  @NonNull
  public final TextView txtOrderNum;

  @NonNull
  public final TextView txtOrderState;

  @NonNull
  public final TextView txtPayDes;

  @NonNull
  public final TextView txtPayTime;

  @NonNull
  public final TextView txtPayWay;

  /**
   * Typed as SingleLineZoomTextView, so the element with id txt_shop_name must be of that class
   * for the lookup in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final SingleLineZoomTextView txtShopName;

  @NonNull
  public final TextView txtTicketMoney;

  /**
   * Private, with bind as its only caller; that is what makes the non-null annotations on every
   * parameter hold.
   */
  private ActivityOrderDesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consRefund, @NonNull ImageView imageView7,
      @NonNull ToorbarLayoutBinding include37, @NonNull ImageView ivShopHead,
      @NonNull TextView textView57, @NonNull TextView textView59, @NonNull TextView textView61,
      @NonNull TextView textView63, @NonNull TextView textView65, @NonNull TextView textView67,
      @NonNull TextView textView71, @NonNull TextView txtBackMoney, @NonNull TextView txtBackState,
      @NonNull TextView txtMoney, @NonNull TextView txtOrderMoney, @NonNull TextView txtOrderNum,
      @NonNull TextView txtOrderState, @NonNull TextView txtPayDes, @NonNull TextView txtPayTime,
      @NonNull TextView txtPayWay, @NonNull SingleLineZoomTextView txtShopName,
      @NonNull TextView txtTicketMoney) {
    this.rootView = rootView;
    this.consRefund = consRefund;
    this.imageView7 = imageView7;
    this.include37 = include37;
    this.ivShopHead = ivShopHead;
    this.textView57 = textView57;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView65 = textView65;
    this.textView67 = textView67;
    this.textView71 = textView71;
    this.txtBackMoney = txtBackMoney;
    this.txtBackState = txtBackState;
    this.txtMoney = txtMoney;
    this.txtOrderMoney = txtOrderMoney;
    this.txtOrderNum = txtOrderNum;
    this.txtOrderState = txtOrderState;
    this.txtPayDes = txtPayDes;
    this.txtPayTime = txtPayTime;
    this.txtPayWay = txtPayWay;
    this.txtShopName = txtShopName;
    this.txtTicketMoney = txtTicketMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root's layout_ attributes are not turned into LayoutParams until the
   * root is added to some parent.
   */
  @NonNull
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done explicitly below; parent, if given,
    // only decides the LayoutParams the root receives.
    View root = inflater.inflate(R.layout.activity_order_des, parent, false);
    // With attachToParent true, a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from any view whose subtree holds all required ids; throws
   * NullPointerException naming the first one missing.
   */
  @NonNull
  public static ActivityOrderDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block to the shared error code after it, skipping the
    // return; id then holds the id of the lookup that failed.
    missingId: {
      // Setting id before each findViewById is what lets the error path name the failed lookup.
      id = R.id.cons_refund;
      ConstraintLayout consRefund = rootView.findViewById(id);
      if (consRefund == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.include37;
      // The include is found as a plain View first, so its null check and error message work the
      // same as for the other views.
      View include37 = rootView.findViewById(id);
      if (include37 == null) {
        break missingId;
      }
      // The included root is handed to ToorbarLayoutBinding.bind to resolve the views inside it;
      // any exception thrown there propagates directly and does not pass through the missingId
      // label.
      ToorbarLayoutBinding binding_include37 = ToorbarLayoutBinding.bind(include37);

      id = R.id.iv_shop_head;
      ImageView ivShopHead = rootView.findViewById(id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = rootView.findViewById(id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.txt_back_money;
      TextView txtBackMoney = rootView.findViewById(id);
      if (txtBackMoney == null) {
        break missingId;
      }

      id = R.id.txt_back_state;
      TextView txtBackState = rootView.findViewById(id);
      if (txtBackState == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_order_money;
      TextView txtOrderMoney = rootView.findViewById(id);
      if (txtOrderMoney == null) {
        break missingId;
      }

      id = R.id.txt_order_num;
      TextView txtOrderNum = rootView.findViewById(id);
      if (txtOrderNum == null) {
        break missingId;
      }

      id = R.id.txt_order_state;
      TextView txtOrderState = rootView.findViewById(id);
      if (txtOrderState == null) {
        break missingId;
      }

      id = R.id.txt_pay_des;
      TextView txtPayDes = rootView.findViewById(id);
      if (txtPayDes == null) {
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

      id = R.id.txt_shop_name;
      SingleLineZoomTextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.txt_ticket_money;
      TextView txtTicketMoney = rootView.findViewById(id);
      if (txtTicketMoney == null) {
        break missingId;
      }

      // Reached only once all lookups and the nested bind succeeded; the nested binding, not the
      // raw included view, is what gets stored in include37.
      return new ActivityOrderDesBinding((LinearLayout) rootView, consRefund, imageView7,
          binding_include37, ivShopHead, textView57, textView59, textView61, textView63, textView65,
          textView67, textView71, txtBackMoney, txtBackState, txtMoney, txtOrderMoney, txtOrderNum,
          txtOrderState, txtPayDes, txtPayTime, txtPayWay, txtShopName, txtTicketMoney);
    }
    // getResourceName gives the full name of the failed id, for example one ending in
    // id/txt_pay_way.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks run in order, if txt_money and txt_pay_way were both absent the message
    // would name txt_money alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
