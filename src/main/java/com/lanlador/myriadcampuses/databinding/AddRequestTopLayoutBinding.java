/*
 * Gives typed access to the seven required views of the add_request_top_layout layout: three
 * TextViews, three AppCompatTextViews and a RecyclerView. Inflate builds the tree and passes its
 * root to bind, which checks each id in order and throws on the first one missing. Otherwise bind
 * calls the private constructor with all seven, so a returned instance has no null field.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class AddRequestTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  /**
   * Declared as AppCompatTextView, so the views under txt_end_date, txt_type and txt_use_date must
   * be inflated as that class or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtEndDate;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final AppCompatTextView txtUseDate;

  /**
   * Only looked up by bind; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView useTimeList;

  private AddRequestTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView11, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull AppCompatTextView txtEndDate, @NonNull AppCompatTextView txtType,
      @NonNull AppCompatTextView txtUseDate, @NonNull RecyclerView useTimeList) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.txtEndDate = txtEndDate;
    this.txtType = txtType;
    this.txtUseDate = txtUseDate;
    this.useTimeList = useTimeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRequestTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRequestTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself; a non-null parent
    // still shapes its layout params. When attachToParent is true, the view is then added by hand,
    // which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.add_request_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order below; with both textView5 and use_time_list absent, the exception
   * names textView5 because the search stops at the first null.
   */
  @NonNull
  public static AddRequestTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      AppCompatTextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_use_date;
      AppCompatTextView txtUseDate = rootView.findViewById(id);
      if (txtUseDate == null) {
        break missingId;
      }

      id = R.id.use_time_list;
      RecyclerView useTimeList = rootView.findViewById(id);
      if (useTimeList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and otherwise throws
      // ClassCastException.
      return new AddRequestTopLayoutBinding((ConstraintLayout) rootView, textView11, textView5,
          textView9, txtEndDate, txtType, txtUseDate, useTimeList);
    }
    // getResourceName expands the remembered int id into a name such as
    // com.lanlador.myriadcampuses:id/textView5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
