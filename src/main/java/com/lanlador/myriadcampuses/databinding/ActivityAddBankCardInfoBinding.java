/*
 * Binds the add-card-info screen: the bind button, a nested credit-card field layout, the phone
 * field, the included toolbar and two text views. inflate loads the layout and hands its root to
 * bind. bind checks the views in a fixed order and throws on the first one missing, so a complete
 * binding has every field set.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityAddBankCardInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnBind;

  /**
   * Binding of the nested credit-card layout; its own views are reached through this object.
   */
  @NonNull
  public final CreditCardFieldLayoutBinding creditCardLayout;

  @NonNull
  public final android.widget.EditText editTelNum;

  @NonNull
  public final ToorbarLayoutBinding include26;

  @NonNull
  public final android.widget.TextView txtPaperType;

  @NonNull
  public final android.widget.TextView txtServiceAgreement;

  private ActivityAddBankCardInfoBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.Button btnBind,
      @NonNull CreditCardFieldLayoutBinding creditCardLayout,
      @NonNull android.widget.EditText editTelNum,
      @NonNull ToorbarLayoutBinding include26,
      @NonNull android.widget.TextView txtPaperType,
      @NonNull android.widget.TextView txtServiceAgreement) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.creditCardLayout = creditCardLayout;
    this.editTelNum = editTelNum;
    this.include26 = include26;
    this.txtPaperType = txtPaperType;
    this.txtServiceAgreement = txtServiceAgreement;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented and unattached, so the caller adds getRoot itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only after inflation; passing true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_bank_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order; if both edit_tel_num and txt_paper_type are absent, the
    // error names only edit_tel_num.
    missingId: {
      id = R.id.btn_bind;
      android.widget.Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      View creditCardLayout = rootView.findViewById(id);
      if (creditCardLayout == null) {
        break missingId;
      }
      // The nested layout is bound at once, before the later views are checked, so a failure
      // inside its bind surfaces before the remaining lookups run.
      CreditCardFieldLayoutBinding binding_creditCardLayout = CreditCardFieldLayoutBinding.bind(creditCardLayout);

      id = R.id.edit_tel_num;
      android.widget.EditText editTelNum = rootView.findViewById(id);
      if (editTelNum == null) {
        break missingId;
      }

      id = R.id.include26;
      View include26 = rootView.findViewById(id);
      if (include26 == null) {
        break missingId;
      }
      // The toolbar include is bound the same way, before txt_paper_type is looked up.
      ToorbarLayoutBinding binding_include26 = ToorbarLayoutBinding.bind(include26);

      id = R.id.txt_paper_type;
      android.widget.TextView txtPaperType = rootView.findViewById(id);
      if (txtPaperType == null) {
        break missingId;
      }

      id = R.id.txt_service_agreement;
      android.widget.TextView txtServiceAgreement = rootView.findViewById(id);
      if (txtServiceAgreement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityAddBankCardInfoBinding((android.widget.LinearLayout) rootView, btnBind, binding_creditCardLayout, editTelNum, binding_include26, txtPaperType, txtServiceAgreement);
    }
    // Reached only through a break, with id still holding the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
