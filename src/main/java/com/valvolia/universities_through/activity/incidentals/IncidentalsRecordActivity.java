/*
 * Shows the incidental-fee payment record screen with a back arrow, a title and a vertical list of
 * three fixed record entries. The adapter sits in a Kotlin lazy built from
 * RecordAdapterInitializer.INSTANCE, so it is created on the first getAdapter call in initView and
 * reused after that. initView looks up views through the per-activity id cache, sets the layout
 * manager and adapter, binds the adapter to the list and sets an empty view. It then loads the
 * records and sets the row click listener.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.IncidentalsRecordListAdapter;
import com.valvolia.universities_through.model.IncidentalsRecord;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class IncidentalsRecordActivity extends BaseActivity {
   /**
    * Built once on first read; every later getAdapter call returns the same adapter, which is why
    * initView can call it repeatedly.
    */
   private final kotlin.Lazy adapterLazy;
   private final List<IncidentalsRecord> recordItems;
   /**
    * Id-to-view cache, filled on demand and never cleared while the activity lives.
    */
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated property "adapter".
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Only one delegated property exists here, so the array has a single slot, which getAdapter
      // reads at index 0.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
      PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsRecordActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/IncidentalsRecordListAdapter;");
      Reflection.property1(adapterProperty);
      properties[0] = adapterProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Static accessor that returns the lazily built adapter to code outside this class.
    */
   public static final IncidentalsRecordListAdapter adapterOf(IncidentalsRecordActivity $this) {
      return $this.getAdapter();
   }

   private final IncidentalsRecordListAdapter getAdapter() {
      kotlin.Lazy lazy = this.adapterLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[0];
      return (IncidentalsRecordListAdapter)lazy.getValue();
   }

   // Looks up a view by id once and caches it.
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A null lookup result is cached as null, so that id is looked up again on the next call.
      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      if(view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public int initLayout() {
      return R.layout.activity_incidentals_record;
   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new RecordReturnClickListener(this));
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      // The title string ends with a space, and it is shown as is.
      String title = "交费记录 ";
      titleCenter.setText(title);
      RecyclerView recordList = (RecyclerView)this._$_findCachedViewById(R.id.record_list);
      recordList.setLayoutManager(new LinearLayoutManager(this));
      recordList = (RecyclerView)this._$_findCachedViewById(R.id.record_list);
      IncidentalsRecordListAdapter adapter = this.getAdapter();
      recordList.setAdapter(adapter);
      this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.record_list));
      adapter = this.getAdapter();
      // Empty-list message meaning there are no incidental-fee payment records yet.
      View emptyView = this.setEmptyView("暂无杂费相关交费记录");
      adapter.setEmptyView(emptyView);
      this.getAdapter().setNewData(this.recordItems);
      // The row click listener is built with a reference to this activity.
      this.getAdapter().setOnItemClickListener(new RecordItemClickListener(this));
   }

   public IncidentalsRecordActivity() {
      // Three fixed records, each built from a name, 100.0, a time string and a status text; each
      // of the three entries has a different status.
      List<IncidentalsRecord> items = kotlin.collections.CollectionsKt.listOf(new IncidentalsRecord[]{new IncidentalsRecord("杂费一", 100.0D, "2019-03-30 12:20:00", "交易成功"), new IncidentalsRecord("杂费二", 100.0D, "2019-03-30 12:20:00", "交易关闭"), new IncidentalsRecord("杂费三", 100.0D, "2019-03-30 12:20:00", "交易失败")});
      this.recordItems = items;
      this.adapterLazy = kotlin.LazyKt.lazy(RecordAdapterInitializer.INSTANCE);
   }
}
