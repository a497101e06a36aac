/*
 * Resolves data-binding layout ids to binding objects for this module, whose one bound layout is
 * activity_meeting_main. getDataBinder maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and only then builds
 * ActivityMeetingMainBindingImpl; ids it does not know give null. getLayoutId and
 * convertBrIdToString are the reverse lookups, by tag string and by BR index, kept in nested
 * holder classes. collectDependencies lists the mappers of the libraries this module builds on.
 */
package com.lanlador.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlador.meeting.databinding.ActivityMeetingMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; the other modules' layouts go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMEETINGMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_meeting_main, LAYOUT_ACTIVITYMEETINGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module maps to 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEETINGMAIN: {
          // The tag must match exactly, suffix included; any other non-null tag throws instead of
          // returning null.
          if ("layout/activity_meeting_main_0".equals(tag)) {
            return new ActivityMeetingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns here, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so once the tag check passes every id
      // ends in the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for any index outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.base_utils.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse tables sit in nested classes, so they are filled only when a reverse lookup first
   * touches them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_meeting_main_0", com.lanlador.meeting.R.layout.activity_meeting_main);
    }
  }
}
