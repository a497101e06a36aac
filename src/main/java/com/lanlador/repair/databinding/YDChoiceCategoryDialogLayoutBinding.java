/*
 * Holds typed references to the views of a dialog layout: a RadioGroup from the base_utils view
 * package, a text view, cancel and OK text views and a plain View. Callers get an instance from an
 * inflate overload or from bind on a tree that is already inflated. Either way bind does every
 * lookup, so no field is null once an instance exists.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.RadioGroup;

public final class YDChoiceCategoryDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtOk;

  /**
   * Typed as plain View, so any widget carrying the view28 ID satisfies the lookup.
   */
  @NonNull
  public final View view28;

  private YDChoiceCategoryDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup group, @NonNull TextView textView17,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtOk,
      @NonNull View view28) {
    this.rootView = rootView;
    this.group = group;
    this.textView17 = textView17;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YDChoiceCategoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YDChoiceCategoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView, so
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.y_d_choice_category_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YDChoiceCategoryDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.group;
      // findViewById searches the whole subtree, the root included, so a match may sit at any
      // depth; lookups run in the order group, textView17, txt_cancel, txt_ok, view28, and the
      // first null leaves the block at once.
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      AppCompatTextView txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      return new YDChoiceCategoryDialogLayoutBinding((ConstraintLayout) rootView, group, textView17,
          txtCancel, txtOk, view28);
    }
    // Reached only through a break, while id still holds the resource whose lookup returned null;
    // for example, if txt_ok is absent, the exception text ends with the full resource name of
    // txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
