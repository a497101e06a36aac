package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.IncidentalsListAdapter;
import com.valvolia.universities_through.bean.Incidentals;

import e.d.b.q;
import e.d.b.t;

import java.util.HashMap;
import java.util.List;

/**
 * Incidental-fee list screen: three sample fees, a footer button and a title link to the payment
 * records.
 */
public final class IncidentalsActivity extends BaseActivity {
   private final e.c_2 adapterLazy;
   private final e.c_2 footLazy;
   private List<Incidentals> incidentalItems;
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated properties "adapter" and "foot".
   static final e.g.i_2[] $$delegatedProperties;

   static {
      e.g.i_2[] properties = new e.g.i_2[2];
      q adapterProperty = new q(t.a(IncidentalsActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/IncidentalsListAdapter;");
      t.a(adapterProperty);
      properties[0] = adapterProperty;
      q footProperty = new q(t.a(IncidentalsActivity.class), "foot", "getFoot()Landroid/widget/Button;");
      t.a(footProperty);
      properties[1] = footProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Footer button read from footLazy; initView calls this twice, once for setFooterView and once
    * to attach the click listener.
    */
   private final Button getFoot() {
      e.c_2 lazy = this.footLazy;
      e.g.i_2 property = $$delegatedProperties[1];
      return (Button)lazy.getValue();
   }

   /**
    * Static accessor so classes outside this one can reach the private getAdapter.
    */
   public static final IncidentalsListAdapter adapterOf(IncidentalsActivity $this) {
      return $this.getAdapter();
   }

   private final IncidentalsListAdapter getAdapter() {
      e.c_2 lazy = this.adapterLazy;
      e.g.i_2 property = $$delegatedProperties[0];
      return (IncidentalsListAdapter)lazy.getValue();
   }

   // Looks up a view by id once and caches it.
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      // A null result is stored too but reads back as null, so an id missing from the layout is
      // searched again on every call.
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public int initLayout() {
      return R.layout.activity_incidentals;
   }

   /**
    * Every id looked up here must exist in the activity's content view, or the cast call that
    * follows fails on null.
    */
   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new ReturnClickListener(this));
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      String title = "杂费";
      titleCenter.setText(title);
      TextView titleRight = (TextView)this._$_findCachedViewById(R.id.txt_title_right);
      titleRight.setText("交费记录");
      ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setOnClickListener(TitleRecordClickListener.INSTANCE);
      RecyclerView incidentalsList = (RecyclerView)this._$_findCachedViewById(R.id.incidentals_list);
      // The layout manager is set before the adapter so the list can lay out its rows.
      incidentalsList.setLayoutManager(new LinearLayoutManager(this));
      incidentalsList = (RecyclerView)this._$_findCachedViewById(R.id.incidentals_list);
      IncidentalsListAdapter adapter = this.getAdapter();
      incidentalsList.setAdapter(adapter);
      this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.incidentals_list));
      adapter = this.getAdapter();
      // The empty view shows only while the data list is empty; the three constructor items keep
      // it hidden at start.
      View emptyView = this.setEmptyView("暂无缴费项目");
      adapter.setEmptyView(emptyView);
      this.getAdapter().setNewData(this.incidentalItems);
      // The footer sits after the data rows; its click listener is attached separately below.
      this.getAdapter().setFooterView(this.getFoot());
      this.getAdapter().setOnItemClickListener(new ItemClickListener(this));
      this.getFoot().setOnClickListener(FootClickListener.INSTANCE);
   }

   public IncidentalsActivity() {
      // Three sample fees of 100.0 each, 300.0 in total.
      List<Incidentals> items = e.a.h_2.c(new Incidentals[]{new Incidentals("杂费一", 100.0D, false, 4, null), new Incidentals("杂费二", 100.0D, false, 4, null), new Incidentals("杂费三", 100.0D, false, 4, null)});
      this.incidentalItems = items;
      this.adapterLazy = e.d_2.a(AdapterInitializer.INSTANCE);
      this.footLazy = e.d_2.a(new FootButtonFactory(this));
   }
}
