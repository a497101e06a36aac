/*
 * Binds the layout of a screen with two text inputs and a submit button to typed, non-null view
 * fields. The inflate methods create the view tree and hand its root to bind. bind finds each
 * required view by id under that root and passes them to the private constructor, or throws naming
 * the first id it could not find. Once built, the binding only holds references, and getRoot
 * returns the ConstraintLayout root.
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

/**
 * All fields are final and set once by the constructor, so one instance always refers to a single
 * inflated view tree.
 */
public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText editCard;

  @NonNull
  public final AppCompatEditText editName;

  /**
   * Stored as a plain ConstraintLayout found by id, not wrapped in a nested binding like the
   * include fields of the other bindings in this package. ivBack, statusBarView, topView, txtRight
   * and txtTitle are each looked up from the root on their own.
   */
  @NonNull
  public final ConstraintLayout include19;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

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

  @NonNull
  public final TextView txtToast2;

  private ActivityBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatEditText editCard, @NonNull AppCompatEditText editName,
      @NonNull ConstraintLayout include19, @NonNull AppCompatImageView ivBack,
      @NonNull View statusBarView, @NonNull LinearLayout topView, @NonNull TextView txtRight,
      @NonNull TextView txtTitle, @NonNull TextView txtToast, @NonNull TextView txtToast1,
      @NonNull TextView txtToast2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCard = editCard;
    this.editName = editName;
    this.include19 = include19;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
    this.txtToast = txtToast;
    this.txtToast1 = txtToast1;
    this.txtToast2 = txtToast2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind always gets the layout's own root. The parent, when given, only
    // supplies layout params here, and attaching is done by addView.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so on the first null the break leaves
    // id naming that view. Example: if edit_name is missing, btn_submit and edit_card are found,
    // edit_name returns null, and the exception names edit_name.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_card;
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

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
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

      id = R.id.txt_toast_2;
      TextView txtToast2 = rootView.findViewById(id);
      if (txtToast2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed. A root of
      // another type passes every lookup and then fails with ClassCastException.
      return new ActivityBindBinding((ConstraintLayout) rootView, btnSubmit, editCard, editName,
          include19, ivBack, statusBarView, topView, txtRight, txtTitle, txtToast, txtToast1,
          txtToast2);
    }
    // Converts the id left by the failed step into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
