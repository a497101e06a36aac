/*
 * Wraps one pay-error-result layout, whose root is a ConstraintLayout, and holds typed references
 * to an image, three text views and a nested toolbar binding. Both inflate overloads end in bind,
 * which looks up every child once and builds the holder. If any expected id is absent, bind throws
 * a NullPointerException naming it, so the fields are never null afterwards.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityPayErrorResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPayState;

  /**
   * A nested binding made from the view with id include3; the raw included view is not kept.
   */
  @NonNull
  public final ToorbarLayoutBinding include3;

  @NonNull
  public final TextView txtPayInfo;

  @NonNull
  public final TextView txtPayMoney;

  @NonNull
  public final TextView txtPayState;

  private ActivityPayErrorResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPayState, @NonNull ToorbarLayoutBinding include3,
      @NonNull TextView txtPayInfo, @NonNull TextView txtPayMoney, @NonNull TextView txtPayState) {
    this.rootView = rootView;
    this.imgPayState = imgPayState;
    this.include3 = include3;
    this.txtPayInfo = txtPayInfo;
    this.txtPayMoney = txtPayMoney;
    this.txtPayState = txtPayState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayErrorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayErrorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and the parent
    // only supplies layout parameters. Attaching is done by the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_error_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayErrorResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_pay_state;
      AppCompatImageView imgPayState = rootView.findViewById(id);
      if (imgPayState == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include3 = ToorbarLayoutBinding.bind(include3);

      id = R.id.txt_pay_info;
      TextView txtPayInfo = rootView.findViewById(id);
      if (txtPayInfo == null) {
        break missingId;
      }

      id = R.id.txt_pay_money;
      TextView txtPayMoney = rootView.findViewById(id);
      if (txtPayMoney == null) {
        break missingId;
      }

      id = R.id.txt_pay_state;
      TextView txtPayState = rootView.findViewById(id);
      if (txtPayState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityPayErrorResultBinding((ConstraintLayout) rootView, imgPayState,
          binding_include3, txtPayInfo, txtPayMoney, txtPayState);
    }
    // Turns the numeric id left by the block into its resource name. For example, a layout lacking
    // txt_pay_money fails here after the image, include3 and txt_pay_info lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
