/*
 * Holds typed references to the views of the activity_code_pay layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * or bind can be called on a view inflated elsewhere. bind finds each of the twelve child views by
 * id and builds the object only when every one is present. The root must be a LinearLayout, and
 * all fields are final, so a binding reflects the view tree as it was when bound.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityCodePayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout conChoicePayWay;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView imgPay;

  @NonNull
  public final ConstraintLayout include6;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCode;

  /**
   * Loading indicator from the com.wang.avi library; like every other field it is non-null once
   * bind has succeeded.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToast;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCodePayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout conChoicePayWay, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatImageView imgPay, @NonNull ConstraintLayout include6,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCode,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull View statusBarView,
      @NonNull TextView txtPayWay, @NonNull TextView txtTitle, @NonNull TextView txtToast) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.conChoicePayWay = conChoicePayWay;
    this.constraintLayout4 = constraintLayout4;
    this.imgPay = imgPay;
    this.include6 = include6;
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.loadingView = loadingView;
    this.statusBarView = statusBarView;
    this.txtPayWay = txtPayWay;
    this.txtTitle = txtTitle;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCodePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the inflater build layout parameters
    // for that parent, yet it still returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_code_pay, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, with id still holding the
    // id that was not found.
    missingId: {
      // Setting id before each lookup is what lets the error path name the missing view; lookups
      // run in this order, so if several views are absent only the first is reported.
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.con_choice_pay_way;
      ConstraintLayout conChoicePayWay = rootView.findViewById(id);
      if (conChoicePayWay == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img_pay;
      AppCompatImageView imgPay = rootView.findViewById(id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.include6;
      ConstraintLayout include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code;
      AppCompatImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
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

      id = R.id.txt_toast;
      TextView txtToast = rootView.findViewById(id);
      if (txtToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // child views were found.
      return new ActivityCodePayBinding((LinearLayout) rootView, btnPay, conChoicePayWay,
          constraintLayout4, imgPay, include6, ivBack, ivCode, loadingView, statusBarView,
          txtPayWay, txtTitle, txtToast);
    }
    // getResourceName gives the full package:type/entry form, so a missing pay button yields a
    // message ending in com.lanlador.myriadcampuses:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
