/*
 * Binds the deal_repair_record_des_head1 layout, whose root must be a ConstraintLayout, to one
 * object that holds a final reference to each of its 28 required child views. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by ID in a fixed
 * order and builds the object only once every lookup has found a view. Callers then read the
 * public fields and take the root from getRoot. Nothing is looked up again after construction, so
 * every reference stays tied to the one tree that was passed to bind.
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

/**
 * Instances come only from bind, because the constructor is private, so an object of this class
 * always holds a non-null reference for each field.
 */
public final class DealRepairRecordDesHead1Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which hands it back typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRepairInfo;

  @NonNull
  public final ConstraintLayout conRepairProgress;

  @NonNull
  public final TextView importState;

  /**
   * MultiImageView comes from the base_utils module. A view with this ID that is of another class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MultiImageView picList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView txtDesHead;

  @NonNull
  public final TextView txtImport;

  @NonNull
  public final TextView txtRepairAddress;

  @NonNull
  public final TextView txtRepairArea;

  @NonNull
  public final TextView txtRepairInfo;

  @NonNull
  public final TextView txtRepairNum;

  @NonNull
  public final TextView txtRepairPhone;

  @NonNull
  public final TextView txtRepairRecordType;

  @NonNull
  public final TextView txtRepairState;

  @NonNull
  public final TextView txtRepairTime;

  @NonNull
  public final TextView txtRepairType;

  @NonNull
  public final TextView txtRepairUser;

  @NonNull
  public final TextView txtRepairUserPhone;

  /**
   * Only stores each argument and does no checks. It relies on bind having rejected every null
   * before it is called.
   */
  private DealRepairRecordDesHead1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRepairInfo, @NonNull ConstraintLayout conRepairProgress,
      @NonNull TextView importState, @NonNull MultiImageView picList, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView22, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView99, @NonNull TextView txtDesHead, @NonNull TextView txtImport,
      @NonNull TextView txtRepairAddress, @NonNull TextView txtRepairArea,
      @NonNull TextView txtRepairInfo, @NonNull TextView txtRepairNum,
      @NonNull TextView txtRepairPhone, @NonNull TextView txtRepairRecordType,
      @NonNull TextView txtRepairState, @NonNull TextView txtRepairTime,
      @NonNull TextView txtRepairType, @NonNull TextView txtRepairUser,
      @NonNull TextView txtRepairUserPhone) {
    this.rootView = rootView;
    this.conRepairInfo = conRepairInfo;
    this.conRepairProgress = conRepairProgress;
    this.importState = importState;
    this.picList = picList;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView99 = textView99;
    this.txtDesHead = txtDesHead;
    this.txtImport = txtImport;
    this.txtRepairAddress = txtRepairAddress;
    this.txtRepairArea = txtRepairArea;
    this.txtRepairInfo = txtRepairInfo;
    this.txtRepairNum = txtRepairNum;
    this.txtRepairPhone = txtRepairPhone;
    this.txtRepairRecordType = txtRepairRecordType;
    this.txtRepairState = txtRepairState;
    this.txtRepairTime = txtRepairTime;
    this.txtRepairType = txtRepairType;
    this.txtRepairUser = txtRepairUser;
    this.txtRepairUserPhone = txtRepairUserPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static DealRepairRecordDesHead1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealRepairRecordDesHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so parent is used only to build the root's layout
    // params. Attaching is done by hand below, which keeps the returned root as the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.deal_repair_record_des_head1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DealRepairRecordDesHead1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the view that was
    // not found. Because the return sits inside the block, the code after it runs only through a
    // break.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one here, starting with con_repair_info.
      id = R.id.con_repair_info;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth. A match of the wrong class throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout conRepairInfo = rootView.findViewById(id);
      if (conRepairInfo == null) {
        break missingId;
      }

      id = R.id.con_repair_progress;
      ConstraintLayout conRepairProgress = rootView.findViewById(id);
      if (conRepairProgress == null) {
        break missingId;
      }

      id = R.id.import_state;
      TextView importState = rootView.findViewById(id);
      if (importState == null) {
        break missingId;
      }

      id = R.id.pic_list;
      MultiImageView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = rootView.findViewById(id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.txt_des_head;
      TextView txtDesHead = rootView.findViewById(id);
      if (txtDesHead == null) {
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

      id = R.id.txt_repair_area;
      TextView txtRepairArea = rootView.findViewById(id);
      if (txtRepairArea == null) {
        break missingId;
      }

      id = R.id.txt_repair_info;
      TextView txtRepairInfo = rootView.findViewById(id);
      if (txtRepairInfo == null) {
        break missingId;
      }

      id = R.id.txt_repair_num;
      TextView txtRepairNum = rootView.findViewById(id);
      if (txtRepairNum == null) {
        break missingId;
      }

      id = R.id.txt_repair_phone;
      TextView txtRepairPhone = rootView.findViewById(id);
      if (txtRepairPhone == null) {
        break missingId;
      }

      id = R.id.txt_repair_record_type;
      TextView txtRepairRecordType = rootView.findViewById(id);
      if (txtRepairRecordType == null) {
        break missingId;
      }

      id = R.id.txt_repair_state;
      TextView txtRepairState = rootView.findViewById(id);
      if (txtRepairState == null) {
        break missingId;
      }

      id = R.id.txt_repair_time;
      TextView txtRepairTime = rootView.findViewById(id);
      if (txtRepairTime == null) {
        break missingId;
      }

      id = R.id.txt_repair_type;
      TextView txtRepairType = rootView.findViewById(id);
      if (txtRepairType == null) {
        break missingId;
      }

      id = R.id.txt_repair_user;
      TextView txtRepairUser = rootView.findViewById(id);
      if (txtRepairUser == null) {
        break missingId;
      }

      id = R.id.txt_repair_user_phone;
      TextView txtRepairUserPhone = rootView.findViewById(id);
      if (txtRepairUserPhone == null) {
        break missingId;
      }

      // Reached only after all 28 lookups returned non-null. The cast needs the layout root itself
      // to be a ConstraintLayout, and any other root type fails here with ClassCastException.
      return new DealRepairRecordDesHead1Binding((ConstraintLayout) rootView, conRepairInfo,
          conRepairProgress, importState, picList, textView, textView10, textView22, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView99, txtDesHead,
          txtImport, txtRepairAddress, txtRepairArea, txtRepairInfo, txtRepairNum, txtRepairPhone,
          txtRepairRecordType, txtRepairState, txtRepairTime, txtRepairType, txtRepairUser,
          txtRepairUserPhone);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // txt_repair_num produces a message ending in :id/txt_repair_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of both inflate overloads, after the view has been inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
