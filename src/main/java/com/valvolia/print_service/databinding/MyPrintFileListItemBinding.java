/*
 * Binds one row of the my_print_file_list_item layout: a type icon, title, size and date texts, a
 * LinearLayout under to_print and a plain View under view_line. inflate inflates against the given
 * parent for layout params but attaches only when attachToParent is true, then hands the root to
 * bind. bind checks the six ids in order and fails fast on the first one absent. The constructor
 * is private, so bind is the only way to get an instance, and every field it sets refers to a view
 * that was found.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.print_service.R;

public final class MyPrintFileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view under ic_type must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final LinearLayout toPrint;

  @NonNull
  public final AppCompatTextView txtFileDate;

  @NonNull
  public final AppCompatTextView txtFileSize;

  @NonNull
  public final AppCompatTextView txtFileTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private MyPrintFileListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icType, @NonNull LinearLayout toPrint,
      @NonNull AppCompatTextView txtFileDate, @NonNull AppCompatTextView txtFileSize,
      @NonNull AppCompatTextView txtFileTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icType = icType;
    this.toPrint = toPrint;
    this.txtFileDate = txtFileDate;
    this.txtFileSize = txtFileSize;
    this.txtFileTitle = txtFileTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPrintFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPrintFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether to attach is decided separately below.
    View root = inflater.inflate(R.layout.my_print_file_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPrintFileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The checks run in the order ic_type, to_print, txt_file_date, txt_file_size,
      // txt_file_title, view_line, and only the first missing id is reported.
      id = R.id.ic_type;
      AppCompatImageView icType = rootView.findViewById(id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.to_print;
      // to_print must be a LinearLayout; a different widget class there throws ClassCastException
      // instead of the missing-view error.
      LinearLayout toPrint = rootView.findViewById(id);
      if (toPrint == null) {
        break missingId;
      }

      id = R.id.txt_file_date;
      AppCompatTextView txtFileDate = rootView.findViewById(id);
      if (txtFileDate == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      AppCompatTextView txtFileSize = rootView.findViewById(id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_file_title;
      AppCompatTextView txtFileTitle = rootView.findViewById(id);
      if (txtFileTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and it is cast only after all six lookups pass.
      return new MyPrintFileListItemBinding((ConstraintLayout) rootView, icType, toPrint,
          txtFileDate, txtFileSize, txtFileTitle, viewLine);
    }
    // For example, if view_line is absent, the five earlier lookups succeed, id is R.id.view_line
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
