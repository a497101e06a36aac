/*
 * Gives typed access to the request_person_item layout. The inflate overloads build its view tree
 * and pass it to bind, which looks up each required child by id and hands the results to the
 * private constructor. bind also works on a tree inflated elsewhere. Instances hold only the view
 * references set once in the constructor.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class RequestPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relDel;

  @NonNull
  public final AppCompatEditText txtCompany;

  @NonNull
  public final AppCompatEditText txtName;

  @NonNull
  public final TextView txtPersonNum;

  private RequestPersonItemBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout relDel,
      @NonNull AppCompatEditText txtCompany, @NonNull AppCompatEditText txtName,
      @NonNull TextView txtPersonNum) {
    this.rootView = rootView;
    this.relDel = relDel;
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
  public static RequestPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, while a
    // non-null parent still supplies layout params. When attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.request_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path, and id still holds the id just checked. For
    // example, if rel_del is found but txt_company is not, the message names txt_company.
    missingId: {
      id = R.id.rel_del;
      RelativeLayout relDel = rootView.findViewById(id);
      if (relDel == null) {
        break missingId;
      }

      id = R.id.txt_company;
      AppCompatEditText txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatEditText txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_person_num;
      TextView txtPersonNum = rootView.findViewById(id);
      if (txtPersonNum == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after every lookup has passed.
      return new RequestPersonItemBinding((ConstraintLayout) rootView, relDel, txtCompany, txtName,
          txtPersonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
