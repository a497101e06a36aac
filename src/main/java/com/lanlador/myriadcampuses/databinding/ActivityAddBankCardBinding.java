/*
 * Binds the add-bank-card screen: inflate loads the layout, and bind finds its button, card-number
 * field and included toolbar by id. bind fails fast with a NullPointerException naming the first
 * missing view, so every field is non-null once a binding exists.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.EditText editCardNum;

  /**
   * Binding of the included toolbar layout, made through that layout's own bind.
   */
  @NonNull
  public final ToorbarLayoutBinding include24;

  private ActivityAddBankCardBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.Button btnNext,
      @NonNull android.widget.EditText editCardNum,
      @NonNull ToorbarLayoutBinding include24) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editCardNum = editCardNum;
    this.include24 = include24;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand when asked; passing true for attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it runs, so breaking out leaves id on the view that failed.
    missingId: {
      id = R.id.btn_next;
      android.widget.Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_card_num;
      android.widget.EditText editCardNum = rootView.findViewById(id);
      if (editCardNum == null) {
        break missingId;
      }

      id = R.id.include24;
      View include24 = rootView.findViewById(id);
      if (include24 == null) {
        break missingId;
      }
      ToorbarLayoutBinding binding_include24 = ToorbarLayoutBinding.bind(include24);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddBankCardBinding((android.widget.LinearLayout) rootView, btnNext, editCardNum, binding_include24);
    }
    // getResourceName gives the full "package:id/name" form; for example, the message ends in
    // ":id/btn_next" when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
