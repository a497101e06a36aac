/*
 * Resolves data-binding classes for sixteen layouts and lists further mappers in
 * collectDependencies. A layout resource ID is first turned into a local code from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code and builds the matching
 * BindingImpl only when the root view's tag equals the expected "layout/<name>_0" string.
 * getLayoutId works in the reverse direction, from tag string back to resource ID, and
 * convertBrIdToString maps binding variable IDs to names; both read lazily initialised nested
 * tables. Unknown layouts yield null or 0.
 */
package com.lanlador.myriadcampuses;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlador.myriadcampuses.databinding.ActivityBaseListBindingImpl;
import com.lanlador.myriadcampuses.databinding.ActivityBussBackDetailBindingImpl;
import com.lanlador.myriadcampuses.databinding.ActivityBussBackListBindingImpl;
import com.lanlador.myriadcampuses.databinding.ActivityGuideBindingImpl;
import com.lanlador.myriadcampuses.databinding.ActivityMain2BindingImpl;
import com.lanlador.myriadcampuses.databinding.ActivityTestLockBindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentMain2BindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentMain4BindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentMine2BindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentMsgBindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentMyAplicationBindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentOneQrcodeBindingImpl;
import com.lanlador.myriadcampuses.databinding.FragmentRankingListBindingImpl;
import com.lanlador.myriadcampuses.databinding.HomeToolbarBindingImpl;
import com.lanlador.myriadcampuses.databinding.ItemTabHomeMenuBindingImpl;
import com.lanlador.myriadcampuses.databinding.Main2HeadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYBUSSBACKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBUSSBACKLIST = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYMAIN2 = 5;

  private static final int LAYOUT_ACTIVITYTESTLOCK = 6;

  private static final int LAYOUT_FRAGMENTMAIN2 = 7;

  private static final int LAYOUT_FRAGMENTMAIN4 = 8;

  private static final int LAYOUT_FRAGMENTMINE2 = 9;

  private static final int LAYOUT_FRAGMENTMSG = 10;

  private static final int LAYOUT_FRAGMENTMYAPLICATION = 11;

  private static final int LAYOUT_FRAGMENTONEQRCODE = 12;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 13;

  private static final int LAYOUT_HOMETOOLBAR = 14;

  private static final int LAYOUT_ITEMTABHOMEMENU = 15;

  private static final int LAYOUT_MAIN2HEADLAYOUT = 16;

  /**
   * Capacity 16 matches the sixteen entries put in the static block below, keyed by R.layout
   * value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every key comes from the R class of the com.lanlador.meeting package. The same IDs reappear
    // as values in InnerLayoutIdLookup, so the two tables must be edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_buss_back_detail, LAYOUT_ACTIVITYBUSSBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_buss_back_list, LAYOUT_ACTIVITYBUSSBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.activity_test_lock, LAYOUT_ACTIVITYTESTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_main2, LAYOUT_FRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_main4, LAYOUT_FRAGMENTMAIN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_my_aplication, LAYOUT_FRAGMENTMYAPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_one_qrcode, LAYOUT_FRAGMENTONEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.fragment_ranking_list, LAYOUT_FRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.item_tab_home_menu, LAYOUT_ITEMTABHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.meeting.R.layout.main2_head_layout, LAYOUT_MAIN2HEADLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_msg this yields 10, so the LAYOUT_FRAGMENTMSG branch runs; an ID not
    // in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch. A tagless view therefore fails with RuntimeException
      // for any known layout, while an unknown layout with a tagless view just returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // Comparing from the literal side means any tag that is not a String with exactly this
          // text, such as an Integer, fails the check and reaches the throw.
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          // Every case follows this shape: the expected tag builds the binding, and any other tag
          // throws IllegalArgumentException quoting what was received.
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSBACKDETAIL: {
          if ("layout/activity_buss_back_detail_0".equals(tag)) {
            return new ActivityBussBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buss_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSSBACKLIST: {
          if ("layout/activity_buss_back_list_0".equals(tag)) {
            return new ActivityBussBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buss_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLOCK: {
          if ("layout/activity_test_lock_0".equals(tag)) {
            return new ActivityTestLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN2: {
          if ("layout/fragment_main2_0".equals(tag)) {
            return new FragmentMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN4: {
          if ("layout/fragment_main4_0".equals(tag)) {
            return new FragmentMain4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE2: {
          if ("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPLICATION: {
          if ("layout/fragment_my_aplication_0".equals(tag)) {
            return new FragmentMyAplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_aplication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEQRCODE: {
          if ("layout/fragment_one_qrcode_0".equals(tag)) {
            return new FragmentOneQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLIST: {
          if ("layout/fragment_ranking_list_0".equals(tag)) {
            return new FragmentRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBAR: {
          if ("layout/home_toolbar_0".equals(tag)) {
            return new HomeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABHOMEMENU: {
          if ("layout/item_tab_home_menu_0".equals(tag)) {
            return new ItemTabHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN2HEADLAYOUT: {
          if ("layout/main2_head_layout_0".equals(tag)) {
            return new Main2HeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main2_head_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because the table holds
    // only codes 1 to 16 and each of those cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout; a missing tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never returns a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // "layout/home_toolbar_0" returns R.layout.home_toolbar. An unlisted tag gets null from the
    // map, reported as 0, the same value as for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID outside 0 to 3, since SparseArray.get yields null for an absent key;
    // for example, 1 gives "click".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers are added, and the list is sized for exactly that many; each call builds new
    // mapper instances and a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baidu.idl.face.platform.ui.DataBinderMapperImpl());
    result.add(new com.lanlador.meeting.DataBinderMapperImpl());
    result.add(new com.lanlador.repair.DataBinderMapperImpl());
    result.add(new com.valvolia.base_utils.DataBinderMapperImpl());
    result.add(new com.valvolia.entrepreneurship.DataBinderMapperImpl());
    result.add(new com.valvolia.msgcenter.DataBinderMapperImpl());
    result.add(new com.valvolia.print_service.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built by the static initializer the first time sKeys is
   * read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // ID 0 is named _all, and 1 to 3 name the binding variables click, data and model.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
    }
  }

  /**
   * Same lazy holder pattern. It maps each of the sixteen tag strings back to its R.layout ID, the
   * inverse of the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Keys must match the literals compared in getDataBinder character for character; otherwise
      // getLayoutId and getDataBinder disagree about a layout.
      sKeys.put("layout/activity_base_list_0", com.lanlador.meeting.R.layout.activity_base_list);
      sKeys.put("layout/activity_buss_back_detail_0", com.lanlador.meeting.R.layout.activity_buss_back_detail);
      sKeys.put("layout/activity_buss_back_list_0", com.lanlador.meeting.R.layout.activity_buss_back_list);
      sKeys.put("layout/activity_guide_0", com.lanlador.meeting.R.layout.activity_guide);
      sKeys.put("layout/activity_main2_0", com.lanlador.meeting.R.layout.activity_main2);
      sKeys.put("layout/activity_test_lock_0", com.lanlador.meeting.R.layout.activity_test_lock);
      sKeys.put("layout/fragment_main2_0", com.lanlador.meeting.R.layout.fragment_main2);
      sKeys.put("layout/fragment_main4_0", com.lanlador.meeting.R.layout.fragment_main4);
      sKeys.put("layout/fragment_mine2_0", com.lanlador.meeting.R.layout.fragment_mine2);
      sKeys.put("layout/fragment_msg_0", com.lanlador.meeting.R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_aplication_0", com.lanlador.meeting.R.layout.fragment_my_aplication);
      sKeys.put("layout/fragment_one_qrcode_0", com.lanlador.meeting.R.layout.fragment_one_qrcode);
      sKeys.put("layout/fragment_ranking_list_0", com.lanlador.meeting.R.layout.fragment_ranking_list);
      sKeys.put("layout/home_toolbar_0", com.lanlador.meeting.R.layout.home_toolbar);
      sKeys.put("layout/item_tab_home_menu_0", com.lanlador.meeting.R.layout.item_tab_home_menu);
      sKeys.put("layout/main2_head_layout_0", com.lanlador.meeting.R.layout.main2_head_layout);
    }
  }
}
