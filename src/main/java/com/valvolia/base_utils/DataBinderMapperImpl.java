/*
 * Maps this module's layout resources to their binding classes. getDataBinder looks the resource
 * id up in INTERNAL_LAYOUT_ID_LOOKUP to get a small local number. It then checks the root view's
 * tag against the expected "layout/<name>_0" string and builds the matching binding; a layout it
 * does not know gives null. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString goes from variable id to name. collectDependencies lists the two library
 * mappers that sit beside this one.
 */
package com.valvolia.base_utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.base_utils.databinding.ActivityBasePayResultBindingImpl;
import com.valvolia.base_utils.databinding.ActivityBaseToPayBindingImpl;
import com.valvolia.base_utils.databinding.ActivitySignNameBindingImpl;
import com.valvolia.base_utils.databinding.BasePayCenterHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYBASEPAYRESULT = 1;

  private static final int LAYOUT_ACTIVITYBASETOPAY = 2;

  private static final int LAYOUT_ACTIVITYSIGNNAME = 3;

  private static final int LAYOUT_BASEPAYCENTERHEAD = 4;

  /**
   * Initial capacity 4 matches the four layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_pay_result, LAYOUT_ACTIVITYBASEPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_to_pay, LAYOUT_ACTIVITYBASETOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_name, LAYOUT_ACTIVITYSIGNNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pay_center_head, LAYOUT_BASEPAYCENTERHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from anywhere else gives 0 and falls through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this is an error and not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEPAYRESULT: {
          // The tag must match exactly; a different tag on a known layout throws instead of
          // returning null.
          if ("layout/activity_base_pay_result_0".equals(tag)) {
            return new ActivityBasePayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOPAY: {
          if ("layout/activity_base_to_pay_0".equals(tag)) {
            return new ActivityBaseToPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_to_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNNAME: {
          if ("layout/activity_sign_name_0".equals(tag)) {
            return new ActivitySignNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPAYCENTERHEAD: {
          if ("layout/base_pay_center_head_0".equals(tag)) {
            return new BasePayCenterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pay_center_head is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form reads the tag from the first view only, so an absent or empty array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the four layouts is handled here, so a known layout with a tag still ends in the
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same not-found value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, 1 or 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 holds exactly the two mappers added, the base-adapters one and the mvvm
    // library's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this table is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder checks, so getLayoutId and getDataBinder agree
   * on which layout a tag names.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_base_pay_result_0", R.layout.activity_base_pay_result);
      sKeys.put("layout/activity_base_to_pay_0", R.layout.activity_base_to_pay);
      sKeys.put("layout/activity_sign_name_0", R.layout.activity_sign_name);
      sKeys.put("layout/base_pay_center_head_0", R.layout.base_pay_center_head);
    }
  }
}
