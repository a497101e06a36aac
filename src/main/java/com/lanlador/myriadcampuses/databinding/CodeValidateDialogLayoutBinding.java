/*
 * Binds code_validate_dialog_layout: a Button, an AppCompatEditText, six TextViews and a plain
 * View, under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * performs nine id lookups in a fixed order and builds the binding only if all succeed, otherwise
 * it throws, naming the first absent id. Fields are final, so a binding always refers to one
 * inflated layout.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class CodeValidateDialogLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the content of whatever shows this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as AppCompatEditText, so the view with edit_code_num must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatEditText editCodeNum;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtGetCode;

  @NonNull
  public final TextView txtTelNum;

  /**
   * Typed as View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View view36;

  /**
   * Private, so bind is the only creator, and it passes no null argument.
   */
  private CodeValidateDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatEditText editCodeNum,
      @NonNull TextView textView46, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView txtCodeTitle, @NonNull TextView txtGetCode, @NonNull TextView txtTelNum,
      @NonNull View view36) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editCodeNum = editCodeNum;
    this.textView46 = textView46;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.txtCodeTitle = txtCodeTitle;
    this.txtGetCode = txtGetCode;
    this.txtTelNum = txtTelNum;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeValidateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeValidateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind casts. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.code_validate_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeValidateDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The nine lookups run in the order below and stop at the first failure. For example, if only
    // textView49 is missing, the first four lookups succeed, the fifth breaks with id =
    // R.id.textView49, and views after it are never searched.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_code_num;
      AppCompatEditText editCodeNum = rootView.findViewById(id);
      if (editCodeNum == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = rootView.findViewById(id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.txt_code_title;
      TextView txtCodeTitle = rootView.findViewById(id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_get_code;
      TextView txtGetCode = rootView.findViewById(id);
      if (txtGetCode == null) {
        break missingId;
      }

      id = R.id.txt_tel_num;
      TextView txtTelNum = rootView.findViewById(id);
      if (txtTelNum == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = rootView.findViewById(id);
      if (view36 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Six of them are TextViews, so
      // swapping two would still compile but would store the wrong view in a field.
      return new CodeValidateDialogLayoutBinding((ConstraintLayout) rootView, btnNext, editCodeNum,
          textView46, textView48, textView49, txtCodeTitle, txtGetCode, txtTelNum, view36);
    }
    // getResourceName converts the failed id into "package:id/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
