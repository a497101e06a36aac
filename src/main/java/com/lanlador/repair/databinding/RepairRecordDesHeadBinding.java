/*
 * Holds typed references to the views of the repair_record_des_head layout so callers can reach
 * them without repeating lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child by ID, stops at the first one that is absent and throws,
 * and otherwise passes every found view to the private constructor. All fields are final and set
 * once in that constructor, and getRoot returns the same root view that bind received. Callers
 * that already hold an inflated tree can call bind directly instead of inflate.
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
 * The constructor is private, so an instance exists only after bind has found all twenty-five
 * child views, and a returned binding therefore has no null field.
 */
public final class RepairRecordDesHeadBinding implements ViewBinding {
  /**
   * Stored after bind casts the given view to ConstraintLayout, which lets getRoot return that
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once from a lookup in bind and never changed,
   * so it keeps pointing at the view found at bind time.
   */
  @NonNull
  public final ConstraintLayout conAnnulTime;

  @NonNull
  public final ConstraintLayout conRepairInfo;

  @NonNull
  public final ConstraintLayout conRepairProgress;

  @NonNull
  public final MultiImageView picList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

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
  public final TextView txtAnnulTime;

  @NonNull
  public final TextView txtRepairAddress;

  @NonNull
  public final TextView txtRepairArea;

  @NonNull
  public final TextView txtRepairInfo;

  @NonNull
  public final TextView txtRepairNum;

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

  private RepairRecordDesHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAnnulTime, @NonNull ConstraintLayout conRepairInfo,
      @NonNull ConstraintLayout conRepairProgress, @NonNull MultiImageView picList,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView txtAnnulTime,
      @NonNull TextView txtRepairAddress, @NonNull TextView txtRepairArea,
      @NonNull TextView txtRepairInfo, @NonNull TextView txtRepairNum,
      @NonNull TextView txtRepairRecordType, @NonNull TextView txtRepairState,
      @NonNull TextView txtRepairTime, @NonNull TextView txtRepairType,
      @NonNull TextView txtRepairUser, @NonNull TextView txtRepairUserPhone) {
    this.rootView = rootView;
    this.conAnnulTime = conAnnulTime;
    this.conRepairInfo = conRepairInfo;
    this.conRepairProgress = conRepairProgress;
    this.picList = picList;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtAnnulTime = txtAnnulTime;
    this.txtRepairAddress = txtRepairAddress;
    this.txtRepairArea = txtRepairArea;
    this.txtRepairInfo = txtRepairInfo;
    this.txtRepairNum = txtRepairNum;
    this.txtRepairRecordType = txtRepairRecordType;
    this.txtRepairState = txtRepairState;
    this.txtRepairTime = txtRepairTime;
    this.txtRepairType = txtRepairType;
    this.txtRepairUser = txtRepairUser;
    this.txtRepairUserPhone = txtRepairUserPhone;
  }

  /**
   * Satisfies ViewBinding by handing back the very view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so root-level layout attributes get no container to
   * apply to, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static RepairRecordDesHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairRecordDesHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // view is the layout root rather than parent; attaching, if asked for, happens explicitly
    // below.
    View root = inflater.inflate(R.layout.repair_record_des_head, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RepairRecordDesHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path below can read it; each step sets it
    // before its lookup, so after a break it holds exactly the ID whose view was not found.
    int id;
    // A break out of this label skips the constructor call and falls through to the throw, so
    // binding fails at the first absent view.
    missingId: {
      // Lookups run in this fixed order, so only the first absent ID is reported; for example,
      // with both con_repair_info and txt_repair_num missing, the break at con_repair_info ends
      // the search and the message names it alone.
      id = R.id.con_annul_time;
      ConstraintLayout conAnnulTime = rootView.findViewById(id);
      if (conAnnulTime == null) {
        break missingId;
      }

      id = R.id.con_repair_info;
      ConstraintLayout conRepairInfo = rootView.findViewById(id);
      if (conRepairInfo == null) {
        break missingId;
      }

      id = R.id.con_repair_progress;
      ConstraintLayout conRepairProgress = rootView.findViewById(id);
      if (conRepairProgress == null) {
        break missingId;
      }

      id = R.id.pic_list;
      MultiImageView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      // findViewById is generic, so if the view under this ID is not a TextView the assignment
      // throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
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

      id = R.id.txt_annul_time;
      TextView txtAnnulTime = rootView.findViewById(id);
      if (txtAnnulTime == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new RepairRecordDesHeadBinding((ConstraintLayout) rootView, conAnnulTime,
          conRepairInfo, conRepairProgress, picList, textView, textView10, textView14, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, txtAnnulTime,
          txtRepairAddress, txtRepairArea, txtRepairInfo, txtRepairNum, txtRepairRecordType,
          txtRepairState, txtRepairTime, txtRepairType, txtRepairUser, txtRepairUserPhone);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partial or
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
