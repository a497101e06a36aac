/*
 * Gives typed access to the views of the bill_filter_stub_layout layout, which are two buttons,
 * two EditTexts, a RecyclerView, a RadioGroup and three RadioButtons, all under a LinearLayout
 * root. The inflate overloads create the tree and hand it to bind, and bind can also wrap a tree
 * made elsewhere. Either way each field is looked up once and fixed, and bind throws instead of
 * returning a partly filled binding.
 */
package com.lanlador.myriadcampuses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanlador.myriadcampuses.R;

public final class BillFilterStubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final EditText editLow;

  @NonNull
  public final EditText editUp;

  /**
   * Only the RecyclerView itself is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView filterGrid;

  @NonNull
  public final RadioButton radio1000;

  @NonNull
  public final RadioButton radio200;

  @NonNull
  public final RadioButton radio5000;

  @NonNull
  public final RadioGroup radioGroup;

  private BillFilterStubLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull EditText editLow, @NonNull EditText editUp,
      @NonNull RecyclerView filterGrid, @NonNull RadioButton radio1000,
      @NonNull RadioButton radio200, @NonNull RadioButton radio5000,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.editLow = editLow;
    this.editUp = editUp;
    this.filterGrid = filterGrid;
    this.radio1000 = radio1000;
    this.radio200 = radio200;
    this.radio5000 = radio5000;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillFilterStubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the new root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillFilterStubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the returned view stays
    // the layout's own root, which bind must receive. addView then attaches it only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_filter_stub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillFilterStubLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The nine lookups go in alphabetical id order, so radio_1000 is checked before radio_200 and
    // radio_5000. When several views are absent, only the first in that order ends up in the
    // message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edit_low;
      EditText editLow = rootView.findViewById(id);
      if (editLow == null) {
        break missingId;
      }

      id = R.id.edit_up;
      EditText editUp = rootView.findViewById(id);
      if (editUp == null) {
        break missingId;
      }

      id = R.id.filter_grid;
      RecyclerView filterGrid = rootView.findViewById(id);
      if (filterGrid == null) {
        break missingId;
      }

      id = R.id.radio_1000;
      RadioButton radio1000 = rootView.findViewById(id);
      if (radio1000 == null) {
        break missingId;
      }

      id = R.id.radio_200;
      RadioButton radio200 = rootView.findViewById(id);
      if (radio200 == null) {
        break missingId;
      }

      id = R.id.radio_5000;
      RadioButton radio5000 = rootView.findViewById(id);
      if (radio5000 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Casting to LinearLayout limits bind to trees whose root matches this layout, and any other
      // root type raises ClassCastException.
      return new BillFilterStubLayoutBinding((LinearLayout) rootView, btnConfirm, btnReset, editLow,
          editUp, filterGrid, radio1000, radio200, radio5000, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
