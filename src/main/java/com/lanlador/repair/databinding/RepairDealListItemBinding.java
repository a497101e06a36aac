/*
 * Looks up the nine child views of the repair_deal_list_item layout once and keeps them in final
 * fields, so callers reach the image, rating bar, picture list and six text views without repeated
 * findViewById calls. Both inflate overloads lead into bind. bind checks each required id in a
 * fixed order, then either builds the binding through the private constructor or throws naming the
 * first id it could not find. The row's root view must be a ConstraintLayout, because bind casts
 * it to that type.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;
import com.valvolia.base_utils.view.RatingBarView;

// ViewBinding implementation for repair_deal_list_item.xml.
public final class RepairDealListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView txtRepairState;

  @NonNull
  public final TextView txtRepairType;

  /**
   * Private, so a binding can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private RepairDealListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull RatingBarView ratingBar, @NonNull MultiImageView repairPicList,
      @NonNull TextView txtImport, @NonNull TextView txtRepairAddress,
      @NonNull TextView txtRepairDate, @NonNull TextView txtRepairDes,
      @NonNull TextView txtRepairState, @NonNull TextView txtRepairType) {
    this.rootView = rootView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairDealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairDealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // returns the row root itself instead of the parent, which is the view bind must cast to
    // ConstraintLayout. Attaching is then done by hand, and only on request. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.repair_deal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairDealListItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each lookup searches rootView and its descendants. A view found under an id but of a
    // different type fails its cast with ClassCastException instead of leaving through this block.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBarView ratingBar = (RatingBarView) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.repair_pic_list;
      MultiImageView repairPicList = (MultiImageView) rootView.findViewById(id);
      if (repairPicList == null) {
        break missingId;
      }

      id = R.id.txt_import;
      TextView txtImport = (TextView) rootView.findViewById(id);
      if (txtImport == null) {
        break missingId;
      }

      id = R.id.txt_repair_address;
      TextView txtRepairAddress = (TextView) rootView.findViewById(id);
      if (txtRepairAddress == null) {
        break missingId;
      }

      id = R.id.txt_repair_date;
      TextView txtRepairDate = (TextView) rootView.findViewById(id);
      if (txtRepairDate == null) {
        break missingId;
      }

      id = R.id.txt_repair_des;
      TextView txtRepairDes = (TextView) rootView.findViewById(id);
      if (txtRepairDes == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      TextView txtRepairState = (TextView) rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = (TextView) rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      return new RepairDealListItemBinding((ConstraintLayout) rootView, ivNew, ratingBar,
          repairPicList, txtImport, txtRepairAddress, txtRepairDate, txtRepairDes, txtRepairState,
          txtRepairType);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_new is reported in
    // the form package:id/iv_new rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
