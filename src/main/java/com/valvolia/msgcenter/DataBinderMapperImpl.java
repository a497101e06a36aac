/*
 * Maps this module's three layout resources to their binding classes. A view's layout id is turned
 * into a small local number, the view's tag is checked against the expected layout/..._0 string,
 * and the matching binding is built. getLayoutId goes the other way, from tag to resource id.
 * convertBrIdToString turns variable ids into names, and collectDependencies returns three more
 * mappers: the base-adapters one, base_utils's and mvvm's.
 */
package com.valvolia.msgcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvolia.msgcenter.databinding.ActivityAppMsgBindingImpl;
import com.valvolia.msgcenter.databinding.ActivityMsgPendingBindingImpl;
import com.valvolia.msgcenter.databinding.ActivityMsgPendingDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPMSG = 1;

  private static final int LAYOUT_ACTIVITYMSGPENDING = 2;

  private static final int LAYOUT_ACTIVITYMSGPENDINGDETAIL = 3;

  /**
   * Resource ids are arbitrary ints, so they are folded into 1 to 3 for the switch;
   * SparseIntArray.get gives 0 for an unknown id, which no case uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_msg, LAYOUT_ACTIVITYAPPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_pending, LAYOUT_ACTIVITYMSGPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_pending_detail, LAYOUT_ACTIVITYMSGPENDINGDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked and fails with an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPMSG: {
          // The tag must name the same layout with the suffix _0; for example, a view of
          // activity_app_msg tagged layout/activity_msg_pending_0 throws instead of binding.
          if ("layout/activity_app_msg_0".equals(tag)) {
            return new ActivityAppMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGPENDING: {
          if ("layout/activity_msg_pending_0".equals(tag)) {
            return new ActivityMsgPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGPENDINGDETAIL: {
          if ("layout/activity_msg_pending_detail_0".equals(tag)) {
            return new ActivityMsgPendingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_pending_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root inflation, a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so a known layout whose first view is tagged still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is rebuilt on every call, with three fresh mapper instances each time.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.base_utils.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "pending");
      sKeys.put(1, "data");
      sKeys.put(2, "extra");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_app_msg_0", R.layout.activity_app_msg);
      sKeys.put("layout/activity_msg_pending_0", R.layout.activity_msg_pending);
      sKeys.put("layout/activity_msg_pending_detail_0", R.layout.activity_msg_pending_detail);
    }
  }
}
