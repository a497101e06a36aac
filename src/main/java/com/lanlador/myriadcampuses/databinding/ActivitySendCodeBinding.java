/*
 * Binds the send-code screen layout to typed view references. The inflate overloads build the view
 * tree from R.layout.activity_send_code and pass its root to bind. bind looks up eleven required
 * children by id and throws a NullPointerException naming the first one it cannot find. A finished
 * binding only holds the root and those children: callers read the public fields and use getRoot
 * as the content view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.valvolia.base_utils.view.CodeInput;

public final class ActivitySendCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CodeInput editCode;

  @NonNull
  public final ConstraintLayout include19;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout topView;

  /**
   * 标题右边，文本
   */
  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtSend;

  /**
   * 标题，文本
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToast;

  @NonNull
  public final TextView txtToast1;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivitySendCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CodeInput editCode, @NonNull ConstraintLayout include19,
      @NonNull AppCompatImageView ivBack, @NonNull View statusBarView,
      @NonNull LinearLayout topView, @NonNull TextView txtRight, @NonNull TextView txtSend,
      @NonNull TextView txtTitle, @NonNull TextView txtToast, @NonNull TextView txtToast1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editCode = editCode;
    this.include19 = include19;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.txtRight = txtRight;
    this.txtSend = txtSend;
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
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add happens just below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and leaving id set
    // to the resource id that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_code;
      CodeInput editCode = rootView.findViewById(id);
      if (editCode == null) {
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

      id = R.id.txt_send;
      TextView txtSend = rootView.findViewById(id);
      if (txtSend == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySendCodeBinding((ConstraintLayout) rootView, btnNext, editCode, include19,
          ivBack, statusBarView, topView, txtRight, txtSend, txtTitle, txtToast, txtToast1);
    }
    // Turns the numeric id into its resource name for the message, so a missing edit_code view is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
