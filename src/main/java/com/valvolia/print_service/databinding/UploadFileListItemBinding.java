/*
 * Binds one row of upload_file_list_item: a CheckBox, a type icon, title, size and date texts and
 * a plain View. It matches the row in MyPrintFileListItemBinding, with the CheckBox in place of
 * to_print. inflate builds the row detached unless asked to attach, and bind resolves all six ids
 * in order, throwing with the first missing id's resource name. Once built, every public field
 * refers to a view found under getRoot(), and none is null.
 */
package com.valvolia.print_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valvolia.print_service.R;

public final class UploadFileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.CheckBox, so any subclass of CheckBox in the layout also passes the
   * cast.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final AppCompatImageView icType;

  @NonNull
  public final AppCompatTextView txtFileDate;

  @NonNull
  public final AppCompatTextView txtFileSize;

  @NonNull
  public final AppCompatTextView txtFileTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind after all six views were found.
   */
  private UploadFileListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull AppCompatImageView icType, @NonNull AppCompatTextView txtFileDate,
      @NonNull AppCompatTextView txtFileSize, @NonNull AppCompatTextView txtFileTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.check = check;
    this.icType = icType;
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
  public static UploadFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.upload_file_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // check is looked up first, so a layout missing both check and view_line reports check.
      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ic_type;
      AppCompatImageView icType = rootView.findViewById(id);
      if (icType == null) {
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

      // The root is cast to ConstraintLayout only after all six lookups pass; any other root class
      // throws ClassCastException.
      return new UploadFileListItemBinding((ConstraintLayout) rootView, check, icType, txtFileDate,
          txtFileSize, txtFileTitle, viewLine);
    }
    // For example, if txt_file_size is absent, the three earlier lookups succeed, id is
    // R.id.txt_file_size at the break, and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
