/*
 * Binds the repair_submit_list_item layout to its root plus seven typed view fields. Unlike the
 * other fields, conItem comes from no lookup: bind reuses the root view for it, so conItem and
 * getRoot refer to the same object. The MultiImageView and the five TextViews are found by ID in a
 * fixed order, and the first absent one aborts binding with an exception naming its ID.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;

public final class RepairSubmitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so anything set through this field, such as a click listener or
   * visibility, affects the whole item.
   */
  @NonNull
  public final ConstraintLayout conItem;

  @NonNull
  public final MultiImageView repairPicList;

  @NonNull
  public final TextView txtRepairAddress;

  @NonNull
  public final TextView txtRepairDate;

  @NonNull
  public final TextView txtRepairDes;

  @NonNull
  public final TextView txtRepairState;

  @NonNull
  public final TextView txtRepairType;

  /**
   * bind passes the root twice, once as rootView and once as conItem.
   */
  private RepairSubmitListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conItem, @NonNull MultiImageView repairPicList,
      @NonNull TextView txtRepairAddress, @NonNull TextView txtRepairDate,
      @NonNull TextView txtRepairDes, @NonNull TextView txtRepairState,
      @NonNull TextView txtRepairType) {
    this.rootView = rootView;
    this.conItem = conItem;
    this.repairPicList = repairPicList;
    this.txtRepairAddress = txtRepairAddress;
    this.txtRepairDate = txtRepairDate;
    this.txtRepairDes = txtRepairDes;
    this.txtRepairState = txtRepairState;
    this.txtRepairType = txtRepairType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairSubmitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairSubmitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_submit_list_item, parent, false);
    // parent must be non-null when attachToParent is true; attaching after inflate keeps root, not
    // parent, as the view that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairSubmitListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the item container
      ConstraintLayout conItem = (ConstraintLayout) rootView;

      // The root cast just above runs before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException before any missing ID could be reported.
      id = R.id.repair_pic_list;
      MultiImageView repairPicList = rootView.findViewById(id);
      if (repairPicList == null) {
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

      // Order matters for the message: with txt_repair_des and txt_repair_type both absent, the
      // break here names txt_repair_des only.
      id = R.id.txt_repair_des;
      TextView txtRepairDes = rootView.findViewById(id);
      if (txtRepairDes == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      TextView txtRepairState = rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      // The repeated cast of rootView cannot fail here, since the identical cast already succeeded
      // when conItem was set.
      return new RepairSubmitListItemBinding((ConstraintLayout) rootView, conItem, repairPicList,
          txtRepairAddress, txtRepairDate, txtRepairDes, txtRepairState, txtRepairType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
