/*
 * Holds typed references for the activity_input_bank_info layout: a bind button, an EditText, an
 * included toolbar wrapped in a ToorbarLayoutBinding and five text views. inflate builds the
 * layout, optionally attaches it to the given parent, and passes the root to bind. bind resolves
 * the eight child ids in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Otherwise it casts the root to ConstraintLayout and builds
 * the binding.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityInputBankInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  /**
   * Typed as EditText so callers can read and set its text without a cast; it is the view found
   * under edit_tel.
   */
  @NonNull
  public final EditText editTel;

  /**
   * Nested binding for the include rather than a raw view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final ToorbarLayoutBinding include36;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtServiceInfo;

  /**
   * Private; the argument order must match the call at the end of bind, since several parameters
   * share the TextView type and a swap would still compile.
   */
  private ActivityInputBankInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull EditText editTel, @NonNull ToorbarLayoutBinding include36, @NonNull TextView textView51,
      @NonNull TextView textView53, @NonNull TextView textView54, @NonNull TextView txtCardType,
      @NonNull TextView txtServiceInfo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.editTel = editTel;
    this.include36 = include36;
    this.textView51 = textView51;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.txtCardType = txtCardType;
    this.txtServiceInfo = txtServiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.activity_input_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBankInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path can report which one failed; if only
      // txt_card_type is missing, bind passes the first six checks and throws at the seventh.
      id = R.id.btn_bind;
      Button btnBind = rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.edit_tel;
      EditText editTel = rootView.findViewById(id);
      if (editTel == null) {
        break missingId;
      }

      id = R.id.include36;
      View include36 = rootView.findViewById(id);
      if (include36 == null) {
        break missingId;
      }
      // Any exception thrown by ToorbarLayoutBinding.bind propagates unchanged, bypassing the
      // missing-id message.
      ToorbarLayoutBinding binding_include36 = ToorbarLayoutBinding.bind(include36);

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.txt_card_type;
      TextView txtCardType = rootView.findViewById(id);
      if (txtCardType == null) {
        break missingId;
      }

      id = R.id.txt_service_info;
      TextView txtServiceInfo = rootView.findViewById(id);
      if (txtServiceInfo == null) {
        break missingId;
      }

      // textView51, textView53 and textView54 are passed by position in that order to match the
      // constructor.
      return new ActivityInputBankInfoBinding((ConstraintLayout) rootView, btnBind, editTel,
          binding_include36, textView51, textView53, textView54, txtCardType, txtServiceInfo);
    }
    // Reached only through a break, so id is always the one just looked up and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
