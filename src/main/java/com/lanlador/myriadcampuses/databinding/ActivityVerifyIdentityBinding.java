/*
 * Binds the ten views of the activity_verify_identity layout to typed final fields, including two
 * AppCompatEditText inputs and a submit Button. inflate loads the layout and passes its root to
 * bind, which resolves every id in field order and returns a binding only if all are found. The
 * first missing id is turned into a readable resource name and thrown in a NullPointerException.
 * No nested bindings are built, so include19 is held as a plain ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class ActivityVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText editCard;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ConstraintLayout include19;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToast;

  @NonNull
  public final TextView txtToast1;

  private ActivityVerifyIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText editCard, @NonNull AppCompatEditText editName,
      @NonNull ConstraintLayout include19, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout topView, @NonNull TextView txtRight, @NonNull TextView txtTitle,
      @NonNull TextView txtToast, @NonNull TextView txtToast1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCard = editCard;
    this.editName = editName;
    this.include19 = include19;
    this.ivBack = ivBack;
    this.topView = topView;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.txtToast = txtToast;
    this.txtToast1 = txtToast1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until it is added to a view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView, not the inflater, so the returned root is this
    // layout's own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdentityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches the whole tree under the root and takes the first match for the id.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_card;
      // Generic lookup: a view with this id that is not an AppCompatEditText throws
      // ClassCastException on assignment rather than being treated as missing.
      AppCompatEditText editCard = rootView.findViewById(id);
      if (editCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      AppCompatEditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.include19;
      ConstraintLayout include19 = rootView.findViewById(id);
      if (include19 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = rootView.findViewById(id);
      if (txtRight == null) {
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

      id = R.id.txt_toast_1;
      TextView txtToast1 = rootView.findViewById(id);
      if (txtToast1 == null) {
        break missingId;
      }

      // The constructor takes its arguments by position. editCard and editName share a type, as do
      // the four TextViews, so a misordered pair would compile but bind the wrong views.
      return new ActivityVerifyIdentityBinding((ConstraintLayout) rootView, btnSubmit, editCard,
          editName, include19, ivBack, topView, txtRight, txtTitle, txtToast, txtToast1);
    }
    // For example, if txt_toast is the first missing view, id holds R.id.txt_toast at this point
    // and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
