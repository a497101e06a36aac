/*
 * Inflates the item_repair_batch_assign row, whose root is a RoundLinearLayout. The row holds a
 * selection check box and its container, a marker image, a rating bar, an image strip, several
 * texts and a rounded state label. Both inflate overloads end in bind, which looks up eleven views
 * by id in a fixed order and, at the first one absent, throws with that id's resource name. The
 * binding is built only when all eleven are present, so every public field is non-null after
 * construction. Callers reach the views through the fields and the root through getRoot.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;
import com.valvolia.base_utils.view.RatingBarView;

public final class ItemRepairBatchAssignBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout rather than View, so getRoot returns it without a cast. bind casts
   * the given root to this type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox chooseBox;

  @NonNull
  public final LinearLayout chooseLl;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final MultiImageView repairPicList;

  @NonNull
  public final TextView txtImport;

  @NonNull
  public final TextView txtRepairAddress;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairDes;

  @NonNull
  public final RoundTextView txtRepairState;

  @NonNull
  public final TextView txtRepairType;

  private ItemRepairBatchAssignBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox chooseBox, @NonNull LinearLayout chooseLl, @NonNull ImageView ivNew,
      @NonNull RatingBarView ratingBar, @NonNull MultiImageView repairPicList,
      @NonNull TextView txtImport, @NonNull TextView txtRepairAddress,
      @NonNull TextView txtRepairDate, @NonNull TextView txtRepairDes,
      @NonNull RoundTextView txtRepairState, @NonNull TextView txtRepairType) {
    this.rootView = rootView;
    this.chooseBox = chooseBox;
    this.chooseLl = chooseLl;
    this.ivNew = ivNew;
    this.ratingBar = ratingBar;
    this.repairPicList = repairPicList;
    this.txtImport = txtImport;
    this.txtRepairAddress = txtRepairAddress;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairDes = txtRepairDes;
    this.txtRepairState = txtRepairState;
    this.txtRepairType = txtRepairType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairBatchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params. The view is added only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_batch_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairBatchAssignBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Control
    // never falls off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.choose_box;
      CheckBox chooseBox = rootView.findViewById(id);
      if (chooseBox == null) {
        break missingId;
      }

      id = R.id.choose_ll;
      LinearLayout chooseLl = rootView.findViewById(id);
      if (chooseLl == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // RatingBarView and MultiImageView come from com.valvolia.base_utils.view, so the layout must use
      // those exact classes under these ids.
      RatingBarView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.repair_pic_list;
      MultiImageView repairPicList = rootView.findViewById(id);
      if (repairPicList == null) {
        break missingId;
      }

      id = R.id.txt_import;
      TextView txtImport = rootView.findViewById(id);
      if (txtImport == null) {
        break missingId;
      }

      id = R.id.txt_repair_address;
      TextView txtRepairAddress = rootView.findViewById(id);
      if (txtRepairAddress == null) {
        break missingId;
      }

      id = R.id.txt_repair_date;
      TextView txtRepairDate = rootView.findViewById(id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txt_repair_des;
      TextView txtRepairDes = rootView.findViewById(id);
      if (txtRepairDes == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      // txt_repair_state must be a RoundTextView. A plain TextView under this id throws
      // ClassCastException on assignment instead of the missing-view error.
      RoundTextView txtRepairState = rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a RoundLinearLayout,
      // even when all child views were found.
      return new ItemRepairBatchAssignBinding((RoundLinearLayout) rootView, chooseBox, chooseLl,
          ivNew, ratingBar, repairPicList, txtImport, txtRepairAddress, txtRepairDate, txtRepairDes,
          txtRepairState, txtRepairType);
    }
    // getResourceName gives the full name, for example "com.lanlador.repair:id/txt_import", rather
    // than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. For example, if choose_box exists but choose_ll does
    // not, the message names choose_ll and no later ids are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
