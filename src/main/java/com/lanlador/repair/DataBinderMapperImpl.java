/*
 * Resolves a layout resource id and its inflated root view to the matching binding class for the
 * module's 17 bound layouts. It also translates between layout tags, layout ids and binding
 * variable names. A resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number then checks the root view's tag before
 * constructing the binding, and ids not found locally yield null. The two nested lookup classes
 * hold the reverse tables that getLayoutId and convertBrIdToString read.
 */
package com.lanlador.repair;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlador.repair.databinding.ActivityAssignTechnicianBindingImpl;
import com.lanlador.repair.databinding.ActivityRepairBatchAssignBindingImpl;
import com.lanlador.repair.databinding.ActivityRepairBatchAssignNextStepBindingImpl;
import com.lanlador.repair.databinding.ActivityRepairRankingBindingImpl;
import com.lanlador.repair.databinding.ActivityUpdateCategoryBindingImpl;
import com.lanlador.repair.databinding.ActivityYDHandledBindingImpl;
import com.lanlador.repair.databinding.ActivityYDHandledDetailsBindingImpl;
import com.lanlador.repair.databinding.ActivityYDHandledOptBindingImpl;
import com.lanlador.repair.databinding.ActivityYDNewRequestsBindingImpl;
import com.lanlador.repair.databinding.ActivityYDRequestsMainBindingImpl;
import com.lanlador.repair.databinding.ActivityYDRequestsStatsBindingImpl;
import com.lanlador.repair.databinding.FragmentYDRequestsStatsBindingImpl;
import com.lanlador.repair.databinding.ItemMonitorRankGoodLayoutBindingImpl;
import com.lanlador.repair.databinding.ItemMonitorRankSpeedLayoutBindingImpl;
import com.lanlador.repair.databinding.YDHandledDetailsFootBindingImpl;
import com.lanlador.repair.databinding.YDHandledDetailsHeadBindingImpl;
import com.lanlador.repair.databinding.YDHandledDetailsHead2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; the other modules' layouts go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * relies on 0 meaning the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYASSIGNTECHNICIAN = 1;

  private static final int LAYOUT_ACTIVITYREPAIRBATCHASSIGN = 2;

  private static final int LAYOUT_ACTIVITYREPAIRBATCHASSIGNNEXTSTEP = 3;

  private static final int LAYOUT_ACTIVITYREPAIRRANKING = 4;

  private static final int LAYOUT_ACTIVITYUPDATECATEGORY = 5;

  private static final int LAYOUT_ACTIVITYYDHANDLED = 6;

  private static final int LAYOUT_ACTIVITYYDHANDLEDDETAILS = 7;

  private static final int LAYOUT_ACTIVITYYDHANDLEDOPT = 8;

  private static final int LAYOUT_ACTIVITYYDNEWREQUESTS = 9;

  private static final int LAYOUT_ACTIVITYYDREQUESTSMAIN = 10;

  private static final int LAYOUT_ACTIVITYYDREQUESTSSTATS = 11;

  private static final int LAYOUT_FRAGMENTYDREQUESTSSTATS = 12;

  private static final int LAYOUT_ITEMMONITORRANKGOODLAYOUT = 13;

  private static final int LAYOUT_ITEMMONITORRANKSPEEDLAYOUT = 14;

  private static final int LAYOUT_YDHANDLEDDETAILSFOOT = 15;

  private static final int LAYOUT_YDHANDLEDDETAILSHEAD = 16;

  /**
   * The last number, 17, equals the count of layouts and the capacity given to each lookup table.
   */
  private static final int LAYOUT_YDHANDLEDDETAILSHEAD2 = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A layout must be both
   * put here and handled in the switch; if it is missing here, its views get null instead of a
   * binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads, before any getDataBinder call reads the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_assign_technician, LAYOUT_ACTIVITYASSIGNTECHNICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_repair_batch_assign, LAYOUT_ACTIVITYREPAIRBATCHASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_repair_batch_assign_next_step, LAYOUT_ACTIVITYREPAIRBATCHASSIGNNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_repair_ranking, LAYOUT_ACTIVITYREPAIRRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_update_category, LAYOUT_ACTIVITYUPDATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_handled, LAYOUT_ACTIVITYYDHANDLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_handled_details, LAYOUT_ACTIVITYYDHANDLEDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_handled_opt, LAYOUT_ACTIVITYYDHANDLEDOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_new_requests, LAYOUT_ACTIVITYYDNEWREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_requests_main, LAYOUT_ACTIVITYYDREQUESTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.activity_y_d_requests_stats, LAYOUT_ACTIVITYYDREQUESTSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.fragment_y_d_requests_stats, LAYOUT_FRAGMENTYDREQUESTSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.item_monitor_rank_good_layout, LAYOUT_ITEMMONITORRANKGOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.item_monitor_rank_speed_layout, LAYOUT_ITEMMONITORRANKSPEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.y_d_handled_details_foot, LAYOUT_YDHANDLEDDETAILSFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.y_d_handled_details_head, LAYOUT_YDHANDLEDDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlador.repair.R.layout.y_d_handled_details_head2, LAYOUT_YDHANDLEDDETAILSHEAD2);
  }

  /**
   * Returns the binding for a single root view. For example, a view from activity_repair_ranking
   * arrives with R.layout.activity_repair_ranking, which looks up to 4. Its tag must then equal
   * "layout/activity_repair_ranking_0", and an ActivityRepairRankingBindingImpl is built. Any id
   * outside the table returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0 from the sparse array and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // When the id is one of ours but the view has no tag, this is treated as an error rather
      // than a miss, so the caller gets a RuntimeException instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string paired with its layout, ending in _0. A view
      // whose tag names a different layout or suffix throws IllegalArgumentException quoting the
      // tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSIGNTECHNICIAN: {
          // equals is called on the constant string, so a tag that is not a String simply fails
          // the match and reaches the throw.
          if ("layout/activity_assign_technician_0".equals(tag)) {
            return new ActivityAssignTechnicianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assign_technician is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRBATCHASSIGN: {
          if ("layout/activity_repair_batch_assign_0".equals(tag)) {
            return new ActivityRepairBatchAssignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_batch_assign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRBATCHASSIGNNEXTSTEP: {
          if ("layout/activity_repair_batch_assign_next_step_0".equals(tag)) {
            return new ActivityRepairBatchAssignNextStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_batch_assign_next_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRRANKING: {
          if ("layout/activity_repair_ranking_0".equals(tag)) {
            return new ActivityRepairRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATECATEGORY: {
          if ("layout/activity_update_category_0".equals(tag)) {
            return new ActivityUpdateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDHANDLED: {
          if ("layout/activity_y_d_handled_0".equals(tag)) {
            return new ActivityYDHandledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_handled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDHANDLEDDETAILS: {
          if ("layout/activity_y_d_handled_details_0".equals(tag)) {
            return new ActivityYDHandledDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_handled_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDHANDLEDOPT: {
          if ("layout/activity_y_d_handled_opt_0".equals(tag)) {
            return new ActivityYDHandledOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_handled_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDNEWREQUESTS: {
          if ("layout/activity_y_d_new_requests_0".equals(tag)) {
            return new ActivityYDNewRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_new_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDREQUESTSMAIN: {
          if ("layout/activity_y_d_requests_main_0".equals(tag)) {
            return new ActivityYDRequestsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_requests_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDREQUESTSSTATS: {
          if ("layout/activity_y_d_requests_stats_0".equals(tag)) {
            return new ActivityYDRequestsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_y_d_requests_stats is invalid. Received: " + tag);
        }
        // Fragment and list-item layouts are matched in the same way as the activity layouts;
        // nothing here depends on where the view is used.
        case  LAYOUT_FRAGMENTYDREQUESTSSTATS: {
          if ("layout/fragment_y_d_requests_stats_0".equals(tag)) {
            return new FragmentYDRequestsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_y_d_requests_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRANKGOODLAYOUT: {
          if ("layout/item_monitor_rank_good_layout_0".equals(tag)) {
            return new ItemMonitorRankGoodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_rank_good_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRANKSPEEDLAYOUT: {
          if ("layout/item_monitor_rank_speed_layout_0".equals(tag)) {
            return new ItemMonitorRankSpeedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_rank_speed_layout is invalid. Received: " + tag);
        }
        // The foot, head and head2 layouts each get their own binding and tag, so a head2 view
        // never matches the head case.
        case  LAYOUT_YDHANDLEDDETAILSFOOT: {
          if ("layout/y_d_handled_details_foot_0".equals(tag)) {
            return new YDHandledDetailsFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for y_d_handled_details_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_YDHANDLEDDETAILSHEAD: {
          if ("layout/y_d_handled_details_head_0".equals(tag)) {
            return new YDHandledDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for y_d_handled_details_head is invalid. Received: " + tag);
        }
        case  LAYOUT_YDHANDLEDDETAILSHEAD2: {
          if ("layout/y_d_handled_details_head2_0".equals(tag)) {
            return new YDHandledDetailsHead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for y_d_handled_details_head2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched case
    // either returns or throws.
    return null;
  }

  /**
   * This variant takes the root as several views. None of this module's layouts is handled here,
   * so for a known id it still demands a tag on the first view and then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so every path past the tag check ends in the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/activity_update_category_0" back to
   * R.layout.activity_update_category. A null or unknown tag yields 0, the same not-found value
   * the local numbering avoids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before unboxing, because HashMap.get returns null for
    // a missing key and unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id; for example, 3 returns "model". Ids outside 0 to 4 return
   * null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module binds against, in a fixed order; the capacity
   * of 3 matches the three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvolia.base_utils.DataBinderMapperImpl());
    result.add(new me.obnevel.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants. Each number here must equal the BR field of the same name, or
   * convertBrIdToString names the wrong variable.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0, _all, is the data-binding id meaning every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
      sKeys.put(4, "searchKey");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. The tags are the same strings the switch
   * cases compare against, so the two tables must list the same 17 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // The values are resource ids, so a getLayoutId result can be fed straight back into
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_assign_technician_0", com.lanlador.repair.R.layout.activity_assign_technician);
      sKeys.put("layout/activity_repair_batch_assign_0", com.lanlador.repair.R.layout.activity_repair_batch_assign);
      sKeys.put("layout/activity_repair_batch_assign_next_step_0", com.lanlador.repair.R.layout.activity_repair_batch_assign_next_step);
      sKeys.put("layout/activity_repair_ranking_0", com.lanlador.repair.R.layout.activity_repair_ranking);
      sKeys.put("layout/activity_update_category_0", com.lanlador.repair.R.layout.activity_update_category);
      sKeys.put("layout/activity_y_d_handled_0", com.lanlador.repair.R.layout.activity_y_d_handled);
      sKeys.put("layout/activity_y_d_handled_details_0", com.lanlador.repair.R.layout.activity_y_d_handled_details);
      sKeys.put("layout/activity_y_d_handled_opt_0", com.lanlador.repair.R.layout.activity_y_d_handled_opt);
      sKeys.put("layout/activity_y_d_new_requests_0", com.lanlador.repair.R.layout.activity_y_d_new_requests);
      sKeys.put("layout/activity_y_d_requests_main_0", com.lanlador.repair.R.layout.activity_y_d_requests_main);
      sKeys.put("layout/activity_y_d_requests_stats_0", com.lanlador.repair.R.layout.activity_y_d_requests_stats);
      sKeys.put("layout/fragment_y_d_requests_stats_0", com.lanlador.repair.R.layout.fragment_y_d_requests_stats);
      sKeys.put("layout/item_monitor_rank_good_layout_0", com.lanlador.repair.R.layout.item_monitor_rank_good_layout);
      sKeys.put("layout/item_monitor_rank_speed_layout_0", com.lanlador.repair.R.layout.item_monitor_rank_speed_layout);
      sKeys.put("layout/y_d_handled_details_foot_0", com.lanlador.repair.R.layout.y_d_handled_details_foot);
      sKeys.put("layout/y_d_handled_details_head_0", com.lanlador.repair.R.layout.y_d_handled_details_head);
      sKeys.put("layout/y_d_handled_details_head2_0", com.lanlador.repair.R.layout.y_d_handled_details_head2);
    }
  }
}
