/*
 * Wraps an inflated my_ticket_list_item row: two guidelines, a used marker image, the date, money
 * and ticket-type texts and textView75, all under a ConstraintLayout root that is also exposed as
 * conItem. bind resolves the seven children in order and throws with the first missing view's
 * resource name. The binding is built only when every lookup succeeds.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.view.SingleLineZoomTextView;

public final class MyTicketListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final AppCompatImageView ivUsed;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final SingleLineZoomTextView txtTicketType;

  private MyTicketListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItem, @NonNull Guideline guideline3,
      @NonNull Guideline guideline7, @NonNull AppCompatImageView ivUsed,
      @NonNull TextView textView75, @NonNull TextView txtDate, @NonNull TextView txtMoney,
      @NonNull SingleLineZoomTextView txtTicketType) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.guideline3 = guideline3;
    this.guideline7 = guideline7;
    this.ivUsed = ivUsed;
    this.textView75 = textView75;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtTicketType = txtTicketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTicketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_ticket_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTicketListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // conItem is the root cast to ConstraintLayout, so it has no id to check, and conItem and
      // getRoot refer to the same view.
      ConstraintLayout conItem = (ConstraintLayout) rootView;

      // From here id tracks each lookup; if guideline7 is missing, id is R.id.guideline7 when the
      // block is left.
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_used;
      AppCompatImageView ivUsed = rootView.findViewById(id);
      if (ivUsed == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_ticket_type;
      // The assignment casts the found view to SingleLineZoomTextView, so a plain TextView with
      // this id throws ClassCastException instead of breaking out.
      SingleLineZoomTextView txtTicketType = rootView.findViewById(id);
      if (txtTicketType == null) {
        break missingId;
      }

      return new MyTicketListItemBinding((ConstraintLayout) rootView, conItem, guideline3,
          guideline7, ivUsed, textView75, txtDate, txtMoney, txtTicketType);
    }
    // getResourceName gives the full type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
