/*
 * Binds transation_record_list_item, whose root is a ConstraintLayout holding seven text views.
 * The inflate overloads create the view detached, optionally add it to a parent, and always finish
 * in bind. bind looks each id up under the root in turn. It returns a binding only if all seven
 * exist; otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.valvolia.entrepreneurship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.entrepreneurship.R;

public final class TransationRecordListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPayDes;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPayNum;

  @NonNull
  public final TextView txtPayState;

  @NonNull
  public final TextView txtPayTime;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtTitle;

  private TransationRecordListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPayDes, @NonNull TextView txtPayMoney, @NonNull TextView txtPayNum,
      @NonNull TextView txtPayState, @NonNull TextView txtPayTime, @NonNull TextView txtPayWay,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtPayDes = txtPayDes;
    this.txtPayMoney = txtPayMoney;
    this.txtPayNum = txtPayNum;
    this.txtPayState = txtPayState;
    this.txtPayTime = txtPayTime;
    this.txtPayWay = txtPayWay;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransationRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransationRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind casts. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.transation_record_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransationRecordListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in "id".
    int id;
    // Checked in order txt_pay_des, txt_pay_money, txt_pay_num, txt_pay_state, txt_pay_time,
    // txt_pay_way, txt_title. The first one not found ends the block.
    missingId: {
      id = R.id.txt_pay_des;
      TextView txtPayDes = rootView.findViewById(id);
      if (txtPayDes == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_pay_num;
      TextView txtPayNum = rootView.findViewById(id);
      if (txtPayNum == null) {
        break missingId;
      }

      id = R.id.txt_pay_state;
      TextView txtPayState = rootView.findViewById(id);
      if (txtPayState == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TransationRecordListItemBinding((ConstraintLayout) rootView, txtPayDes,
          txtPayMoney, txtPayNum, txtPayState, txtPayTime, txtPayWay, txtTitle);
    }
    // The numeric id kept from the failed lookup becomes its resource name. A missing
    // txt_pay_state therefore gives a message ending in id/txt_pay_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
