/*
 * Provides typed access to the activity_close_pay layout: a Button, a ConstraintLayout, an
 * AppCompatImageView, an included toolbar bound as a ToorbarLayoutBinding, and seven TextViews.
 * inflate turns the layout into a view tree without attaching it until its own addView, then hands
 * the root to bind, which walks eleven ids in a fixed order. The nested toolbar binding is created
 * in the middle of that walk. The whole binding is built only when every lookup succeeds;
 * otherwise the first absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityClosePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpt;

  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final ToorbarLayoutBinding include40;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView txtClosePayInfo;

  @NonNull
  public final TextView txtClosePayWay;

  @NonNull
  public final TextView txtNowState;

  @NonNull
  public final TextView txtOpenTime;

  /**
   * The constructor is private, so instances come only from bind after all eleven views have been
   * found; the fields are final and never reassigned.
   */
  private ActivityClosePayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpt,
      @NonNull ConstraintLayout conInfo, @NonNull AppCompatImageView imageView17,
      @NonNull ToorbarLayoutBinding include40, @NonNull TextView textView92,
      @NonNull TextView textView94, @NonNull TextView textView95,
      @NonNull TextView txtClosePayInfo, @NonNull TextView txtClosePayWay,
      @NonNull TextView txtNowState, @NonNull TextView txtOpenTime) {
    this.rootView = rootView;
    this.btnOpt = btnOpt;
    this.conInfo = conInfo;
    this.imageView17 = imageView17;
    this.include40 = include40;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.txtClosePayInfo = txtClosePayInfo;
    this.txtClosePayWay = txtClosePayWay;
    this.txtNowState = txtNowState;
    this.txtOpenTime = txtOpenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching waits for the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_close_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosePayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the labeled block can break with id naming the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_opt;
      Button btnOpt = (Button) rootView.findViewById(id);
      if (btnOpt == null) {
        break missingId;
      }

      id = R.id.con_info;
      ConstraintLayout conInfo = (ConstraintLayout) rootView.findViewById(id);
      if (conInfo == null) {
        break missingId;
      }

      id = R.id.imageView17;
      AppCompatImageView imageView17 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.include40;
      // Found as a plain View and then handed to ToorbarLayoutBinding.bind, whose result fills
      // include40; any exception that call throws propagates instead of producing this method's
      // missing-id message.
      View include40 = rootView.findViewById(id);
      if (include40 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include40 = ToorbarLayoutBinding.bind(include40);

      id = R.id.textView92;
      TextView textView92 = (TextView) rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = (TextView) rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = (TextView) rootView.findViewById(id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.txt_close_pay_info;
      TextView txtClosePayInfo = (TextView) rootView.findViewById(id);
      if (txtClosePayInfo == null) {
        break missingId;
      }

      id = R.id.txt_close_pay_way;
      TextView txtClosePayWay = (TextView) rootView.findViewById(id);
      if (txtClosePayWay == null) {
        break missingId;
      }

      id = R.id.txt_now_state;
      TextView txtNowState = (TextView) rootView.findViewById(id);
      if (txtNowState == null) {
        break missingId;
      }

      id = R.id.txt_open_time;
      TextView txtOpenTime = (TextView) rootView.findViewById(id);
      if (txtOpenTime == null) {
        break missingId;
      }

      // The root cast requires activity_close_pay to have a ConstraintLayout at its top; otherwise
      // a ClassCastException follows even with all ids present.
      return new ActivityClosePayBinding((ConstraintLayout) rootView, btnOpt, conInfo, imageView17,
          binding_include40, textView92, textView94, textView95, txtClosePayInfo, txtClosePayWay,
          txtNowState, txtOpenTime);
    }
    // With btn_opt through textView95 found and txt_close_pay_info missing, id still equals
    // R.id.txt_close_pay_info, so getResourceName puts that name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
