/*
 * Gives typed access to the views of the bind_eamil_dialog_layout layout, which are two buttons,
 * two AppCompatEditTexts, a LinearLayout, a TextView and a plain View under a ConstraintLayout
 * root. The inflate overloads create the tree and pass it to bind, which collects each view by id
 * into final fields. No binding is returned unless all seven views are found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BindEamilDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPwd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textView72;

  /**
   * It is typed as a plain View, so whatever widget carries the view6 id satisfies the lookup.
   */
  @NonNull
  public final View view6;

  private BindEamilDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText editName, @NonNull AppCompatEditText editPwd,
      @NonNull LinearLayout llContent, @NonNull TextView textView72, @NonNull View view6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editName = editName;
    this.editPwd = editPwd;
    this.llContent = llContent;
    this.textView72 = textView72;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindEamilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root unattached and without parent layout params, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindEamilDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, because with true LayoutInflater returns the parent rather than
    // the root that bind expects. Attaching happens through addView instead, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bind_eamil_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindEamilDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first absent view in the order below ends the search. If edit_pwd and view6 are both
    // missing, id stays at R.id.edit_pwd and view6 is never looked up.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      AppCompatEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new BindEamilDialogLayoutBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          editName, editPwd, llContent, textView72, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
