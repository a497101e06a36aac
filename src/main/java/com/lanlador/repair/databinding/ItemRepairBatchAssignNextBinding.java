/*
 * Binds the views of the item_repair_batch_assign_next layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * new root to bind. bind looks up nine child ids under that root, casts each to its widget type
 * and hands them, with the root, to the private constructor. bind can also be called alone on a
 * root inflated elsewhere. Every field is set once in the constructor and never changes.
 */
package com.lanlador.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.lanlador.repair.R;
import com.valvolia.base_utils.view.MultiImageView;

public final class ItemRepairBatchAssignNextBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RoundLinearLayout type rather than plain View, so
   * callers need no cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLl;

  @NonNull
  public final AppCompatEditText dealOpinionEdit;

  @NonNull
  public final RadioGroup importRadioGroup;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final MultiImageView repairPicList;

  @NonNull
  public final TextView txtRepairAddress;

  @NonNull
  public final TextView txtRepairDes;

  @NonNull
  public final RoundTextView txtRepairState;

  @NonNull
  public final TextView txtRepairType;

  private ItemRepairBatchAssignNextBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout chooseLl, @NonNull AppCompatEditText dealOpinionEdit,
      @NonNull RadioGroup importRadioGroup, @NonNull ImageView ivNew,
      @NonNull MultiImageView repairPicList, @NonNull TextView txtRepairAddress,
      @NonNull TextView txtRepairDes, @NonNull RoundTextView txtRepairState,
      @NonNull TextView txtRepairType) {
    this.rootView = rootView;
    this.chooseLl = chooseLl;
    this.dealOpinionEdit = dealOpinionEdit;
    this.importRadioGroup = importRadioGroup;
    this.ivNew = ivNew;
    this.repairPicList = repairPicList;
    this.txtRepairAddress = txtRepairAddress;
    this.txtRepairDes = txtRepairDes;
    this.txtRepairState = txtRepairState;
    this.txtRepairType = txtRepairType;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ItemRepairBatchAssignNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairBatchAssignNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params for the root, but attachToRoot
    // is always false here. That makes the call return the layout root itself rather than the
    // parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_repair_batch_assign_next, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairBatchAssignNextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is ever reported. If
    // choose_ll exists but deal_opinion_edit does not, the message names deal_opinion_edit even
    // when later ids are also absent.
    missingId: {
      id = R.id.choose_ll;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // the view with this id has another type, a failure separate from the null check.
      LinearLayout chooseLl = (LinearLayout) rootView.findViewById(id);
      if (chooseLl == null) {
        break missingId;
      }

      id = R.id.deal_opinion_edit;
      AppCompatEditText dealOpinionEdit = (AppCompatEditText) rootView.findViewById(id);
      if (dealOpinionEdit == null) {
        break missingId;
      }

      id = R.id.import_radio_group;
      RadioGroup importRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (importRadioGroup == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.repair_pic_list;
      MultiImageView repairPicList = (MultiImageView) rootView.findViewById(id);
      if (repairPicList == null) {
        break missingId;
      }

      id = R.id.txt_repair_address;
      TextView txtRepairAddress = (TextView) rootView.findViewById(id);
      if (txtRepairAddress == null) {
        break missingId;
      }

      id = R.id.txt_repair_des;
      TextView txtRepairDes = (TextView) rootView.findViewById(id);
      if (txtRepairDes == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      RoundTextView txtRepairState = (RoundTextView) rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = (TextView) rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      // The root is cast too, so bind throws ClassCastException when given a root that is not a
      // RoundLinearLayout.
      return new ItemRepairBatchAssignNextBinding((RoundLinearLayout) rootView, chooseLl,
          dealOpinionEdit, importRadioGroup, ivNew, repairPicList, txtRepairAddress, txtRepairDes,
          txtRepairState, txtRepairType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
