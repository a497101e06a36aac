/*
 * Binds the thirteen views of the activity_to_pay layout to typed final fields. inflate loads the
 * layout and passes the root to bind. bind checks each id in order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException that names the first missing
 * id. The view found under include14 is wrapped in its own ToorbarLayoutBinding, the rest are
 * stored as found, and the root must be a ConstraintLayout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityToPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout conInput;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ToorbarLayoutBinding include14;

  @NonNull
  public final ImageView ivShopHead;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView payWayList;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtShopName;

  @NonNull
  public final View view14;

  @NonNull
  public final TextView view20;

  private ActivityToPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout conInput, @NonNull EditText editMoney,
      @NonNull ToorbarLayoutBinding include14, @NonNull ImageView ivShopHead,
      @NonNull LinearLayout llTop, @NonNull RecyclerView payWayList, @NonNull TextView textView10,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView txtShopName,
      @NonNull View view14, @NonNull TextView view20) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.conInput = conInput;
    this.editMoney = editMoney;
    this.include14 = include14;
    this.ivShopHead = ivShopHead;
    this.llTop = llTop;
    this.payWayList = payWayList;
    this.textView10 = textView10;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.txtShopName = txtShopName;
    this.view14 = view14;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated without a parent gets no layout params from a container until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the returned binding's root is always this
    // layout's root; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.con_input;
      ConstraintLayout conInput = rootView.findViewById(id);
      if (conInput == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = rootView.findViewById(id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.include14;
      // Looked up as a plain View because only the wrapper is stored; the wrapper is built right
      // after the null check, so ToorbarLayoutBinding.bind is never reached with a missing view.
      View include14 = rootView.findViewById(id);
      if (include14 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include14 = ToorbarLayoutBinding.bind(include14);

      id = R.id.iv_shop_head;
      ImageView ivShopHead = rootView.findViewById(id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pay_way_list;
      // Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
      RecyclerView payWayList = rootView.findViewById(id);
      if (payWayList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      TextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view20;
      TextView view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several have the same type, such
      // as textView10, textView6 and textView8, so swapping two of them would still compile but
      // bind the wrong views.
      return new ActivityToPayBinding((ConstraintLayout) rootView, btnPay, conInput, editMoney,
          binding_include14, ivShopHead, llTop, payWayList, textView10, textView6, textView8,
          txtShopName, view14, view20);
    }
    // If, say, edit_money is absent, the block exits with id set to R.id.edit_money, and
    // getResourceName makes that into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
