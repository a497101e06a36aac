/*
 * Shows the incidental-fee payment detail screen with a back arrow, a title and a vertical list of
 * three fixed fee lines plus a header view and a footer view. Three Kotlin lazies hold the
 * adapter, the header and the footer; each is built on its first read and the same object is
 * returned after that. initView sets the layout manager and adapter, loads the data, then adds the
 * header and footer, so the first getHead and getFoot calls there create those views. No empty
 * view or row click listener is set here.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.IncidentalsRecordDetailAdapter;
import com.valvolia.universities_through.model.IncidentalsRecordDetail;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class IncidentalsRecordDetailActivity extends BaseActivity {
   private final kotlin.Lazy adapterLazy;
   /**
    * HeadViewFactory receives this activity at construction but runs only when getHead is first
    * called.
    */
   private final kotlin.Lazy headLazy;
   /**
    * FootViewFactory likewise runs only on the first getFoot call.
    */
   private final kotlin.Lazy footLazy;
   private List<IncidentalsRecordDetail> detailItems;
   /**
    * Id-to-view cache, created on first lookup and kept for the activity's life.
    */
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated properties "adapter", "head" and "foot".
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Slots 0, 1 and 2 hold adapter, head and foot; each getter reads its fixed index, so the
      // order here must match the getters.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[3];
      PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsRecordDetailActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/IncidentalsRecordDetailAdapter;");
      Reflection.property1(adapterProperty);
      properties[0] = adapterProperty;
      PropertyReference1Impl headProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsRecordDetailActivity.class), "head", "getHead()Landroid/view/View;");
      Reflection.property1(headProperty);
      properties[1] = headProperty;
      PropertyReference1Impl footProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsRecordDetailActivity.class), "foot", "getFoot()Landroid/view/View;");
      Reflection.property1(footProperty);
      properties[2] = footProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Returns the footer from its lazy, cast to View as the slot 2 signature declares.
    */
   private final View getFoot() {
      kotlin.Lazy lazy = this.footLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[2];
      return (View)lazy.getValue();
   }

   /**
    * Returns the header from its lazy; the first call builds it, and later calls return the same
    * view.
    */
   private final View getHead() {
      kotlin.Lazy lazy = this.headLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[1];
      return (View)lazy.getValue();
   }

   private final IncidentalsRecordDetailAdapter getAdapter() {
      kotlin.Lazy lazy = this.adapterLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[0];
      return (IncidentalsRecordDetailAdapter)lazy.getValue();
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
      return R.layout.activity_incidentals_record_detail;
   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new DetailReturnClickListener(this));
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      String title = "交费明细";
      titleCenter.setText(title);
      RecyclerView detailInfo = (RecyclerView)this._$_findCachedViewById(R.id.detail_info);
      detailInfo.setLayoutManager(new LinearLayoutManager(this));
      detailInfo = (RecyclerView)this._$_findCachedViewById(R.id.detail_info);
      // This first getAdapter call runs DetailAdapterInitializer.INSTANCE; the calls below reuse
      // that adapter.
      IncidentalsRecordDetailAdapter adapter = this.getAdapter();
      detailInfo.setAdapter(adapter);
      // The three fee lines from the constructor become the adapter's data before the header and
      // footer are added.
      this.getAdapter().setNewData(this.detailItems);
      // The first getHead call here runs HeadViewFactory with this activity.
      this.getAdapter().addHeaderView(this.getHead());
      // The first getFoot call here runs FootViewFactory with this activity.
      this.getAdapter().addFooterView(this.getFoot());
   }

   public IncidentalsRecordDetailActivity() {
      // Three fixed lines, each a name and an amount held as a two-decimal string rather than a
      // number.
      List<IncidentalsRecordDetail> items = kotlin.collections.CollectionsKt.listOf(new IncidentalsRecordDetail[]{new IncidentalsRecordDetail("杂费一", "100.00"), new IncidentalsRecordDetail("杂费二", "100.00"), new IncidentalsRecordDetail("杂费三", "100.00")});
      this.detailItems = items;
      this.adapterLazy = kotlin.LazyKt.lazy(DetailAdapterInitializer.INSTANCE);
      this.headLazy = kotlin.LazyKt.lazy(new HeadViewFactory(this));
      this.footLazy = kotlin.LazyKt.lazy(new FootViewFactory(this));
   }
}
