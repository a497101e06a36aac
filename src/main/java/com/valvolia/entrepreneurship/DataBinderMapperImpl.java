/*
 * Maps this module's nine layout resources to their binding classes. A layout resource id is first
 * turned by INTERNAL_LAYOUT_ID_LOOKUP into a local id from 1 to 9, which picks a switch case. The
 * root view's tag must then equal that layout's tag string before the matching binding is built.
 * InnerLayoutIdLookup works the other way, from tag string to layout id, and BrNameLookup turns
 * binding variable ids into names. Layouts from other modules are left to the three mappers that
 * collectDependencies returns.
 */
package com.valvolia.entrepreneurship;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.entrepreneurship.databinding.ActivityAccessControlBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityBindCampusCardBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityCampusCardBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityCampusNetworkBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityCardAndNetRechargeBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityCardTransactionRecordBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityEntrepreneurshipMainBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityFaceAuthBindingImpl;
import com.valvolia.entrepreneurship.databinding.ActivityFaceAuthPicStandardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because getDataBinder's > 0 check depends on it: SparseIntArray.get
   * returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYACCESSCONTROL = 1;

  private static final int LAYOUT_ACTIVITYBINDCAMPUSCARD = 2;

  private static final int LAYOUT_ACTIVITYCAMPUSCARD = 3;

  private static final int LAYOUT_ACTIVITYCAMPUSNETWORK = 4;

  private static final int LAYOUT_ACTIVITYCARDANDNETRECHARGE = 5;

  private static final int LAYOUT_ACTIVITYCARDTRANSACTIONRECORD = 6;

  private static final int LAYOUT_ACTIVITYENTREPRENEURSHIPMAIN = 7;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 8;

  private static final int LAYOUT_ACTIVITYFACEAUTHPICSTANDARD = 9;

  /**
   * Sized for the nine layouts. Keys are R.layout ids and values are the local ids above, which
   * select a switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_control, LAYOUT_ACTIVITYACCESSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_campus_card, LAYOUT_ACTIVITYBINDCAMPUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_card, LAYOUT_ACTIVITYCAMPUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campus_network, LAYOUT_ACTIVITYCAMPUSNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_and_net_recharge, LAYOUT_ACTIVITYCARDANDNETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_transaction_record, LAYOUT_ACTIVITYCARDTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrepreneurship_main, LAYOUT_ACTIVITYENTREPRENEURSHIPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, LAYOUT_ACTIVITYFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth_pic_standard, LAYOUT_ACTIVITYFACEAUTHPICSTANDARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list of three mappers is built on every call, one each for the base adapters library,
    // base_utils and mvvm.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.base_utils.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 2. For example, id 1 gives "click" and id
    // 0 gives "_all".
    return BrNameLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.activity_face_auth maps to 8, which selects LAYOUT_ACTIVITYFACEAUTH. A
    // layout id from any other module maps to the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value that is not positive means the layout isn't one of this module's, so the method
    // skips the tag and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry its layout tag. Without it the layout variant can't be
      // checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSCONTROL: {
          // The tag must match exactly, including the _0 suffix. A view with any other tag ends in
          // the exception below.
          if ("layout/activity_access_control_0".equals(tag)) {
            return new ActivityAccessControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDCAMPUSCARD: {
          if ("layout/activity_bind_campus_card_0".equals(tag)) {
            return new ActivityBindCampusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_campus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSCARD: {
          if ("layout/activity_campus_card_0".equals(tag)) {
            return new ActivityCampusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPUSNETWORK: {
          if ("layout/activity_campus_network_0".equals(tag)) {
            return new ActivityCampusNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campus_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDANDNETRECHARGE: {
          if ("layout/activity_card_and_net_recharge_0".equals(tag)) {
            return new ActivityCardAndNetRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_and_net_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDTRANSACTIONRECORD: {
          if ("layout/activity_card_transaction_record_0".equals(tag)) {
            return new ActivityCardTransactionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTREPRENEURSHIPMAIN: {
          if ("layout/activity_entrepreneurship_main_0".equals(tag)) {
            return new ActivityEntrepreneurshipMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrepreneurship_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTH: {
          if ("layout/activity_face_auth_0".equals(tag)) {
            return new ActivityFaceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTHPICSTANDARD: {
          if ("layout/activity_face_auth_pic_standard_0".equals(tag)) {
            return new ActivityFaceAuthPicStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth_pic_standard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layout ids, because every matched case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown tag and gives 0.
    if (tag == null) {
      return 0;
    }
    // Reverses getDataBinder's tag check: "layout/activity_face_auth_0" yields
    // R.layout.activity_face_auth. The null check below avoids unboxing a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a mapped layout, only the first
   * view's tag is checked for presence, and every call that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Initialised on its first use by getLayoutId. Its keys are the same tag strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_access_control_0", R.layout.activity_access_control);
      sKeys.put("layout/activity_bind_campus_card_0", R.layout.activity_bind_campus_card);
      sKeys.put("layout/activity_campus_card_0", R.layout.activity_campus_card);
      sKeys.put("layout/activity_campus_network_0", R.layout.activity_campus_network);
      sKeys.put("layout/activity_card_and_net_recharge_0", R.layout.activity_card_and_net_recharge);
      sKeys.put("layout/activity_card_transaction_record_0", R.layout.activity_card_transaction_record);
      sKeys.put("layout/activity_entrepreneurship_main_0", R.layout.activity_entrepreneurship_main);
      sKeys.put("layout/activity_face_auth_0", R.layout.activity_face_auth);
      sKeys.put("layout/activity_face_auth_pic_standard_0", R.layout.activity_face_auth_pic_standard);
    }
  }

  /**
   * Index-to-name table for the binding variable ids, matching ALL, CLICK and DATA in
   * BindingVariableIds. Id 0 is stored as "_all".
   */
  private static class BrNameLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
    }
  }
}
