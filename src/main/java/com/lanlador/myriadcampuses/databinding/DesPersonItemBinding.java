/*
 * Binds des_person_item: four TextViews under a ConstraintLayout root. inflate creates the layout
 * and hands the root to bind. bind finds textView83, txt_company, txt_name and txt_person_num in
 * that order. It returns a binding only when all four exist, and otherwise throws, naming the
 * first id it could not find.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class DesPersonItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the item view that callers display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPersonNum;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private DesPersonItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView83,
      @NonNull TextView txtCompany, @NonNull TextView txtName, @NonNull TextView txtPersonNum) {
    this.rootView = rootView;
    this.textView83 = textView83;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtPersonNum = txtPersonNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind casts. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.des_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesPersonItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return and leaves id at the failed lookup. For example, a missing txt_name
    // gives id = R.id.txt_name, and txt_person_num is not searched.
    missingId: {
      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.txt_company;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_person_num;
      TextView txtPersonNum = rootView.findViewById(id);
      if (txtPersonNum == null) {
        break missingId;
      }

      // All four arguments after the root are TextViews, so their order must match the
      // constructor's parameters or the fields would hold the wrong views. The cast also requires
      // a ConstraintLayout root.
      return new DesPersonItemBinding((ConstraintLayout) rootView, textView83, txtCompany, txtName,
          txtPersonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
