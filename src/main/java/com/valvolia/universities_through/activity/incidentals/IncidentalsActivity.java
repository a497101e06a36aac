/*
 * Shows the incidental-fees screen with a back arrow, a title, a right-hand title link and a
 * vertical list of three fixed fee items with a footer button. The constructor fills the item list
 * and sets up two Kotlin lazies, one for the list adapter and one for the footer button, so
 * neither is built until initView first reads it. initView then wires the cached views, the
 * adapter and the listeners in turn. After the first read, getAdapter and getFoot return the same
 * objects, so every setter call in initView works on one shared adapter and one shared button.
 */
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
import com.valvolia.universities_through.model.Incidentals;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class IncidentalsActivity extends BaseActivity {
   /**
    * Filled on the first getAdapter call by AdapterInitializer.INSTANCE; kotlin lazy defaults to
    * synchronized mode, so once the initializer succeeds its result is reused.
    */
   private final kotlin.Lazy adapterLazy;
   /**
    * The footer factory receives this activity at construction but runs only on the first getFoot
    * call, which happens inside initView.
    */
   private final kotlin.Lazy footLazy;
   private List<Incidentals> incidentalItems;
   /**
    * Maps view ids to views; it is created on the first lookup and never cleared, so entries live
    * as long as the activity.
    */
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated properties "adapter" and "foot".
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Slot 0 describes adapter and slot 1 describes foot; getAdapter and getFoot read these
      // fixed indexes, so the array order must stay in step with them.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[2];
      PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/IncidentalsListAdapter;");
      Reflection.property1(adapterProperty);
      properties[0] = adapterProperty;
      PropertyReference1Impl footProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IncidentalsActivity.class), "foot", "getFoot()Landroid/widget/Button;");
      Reflection.property1(footProperty);
      properties[1] = footProperty;
      $$delegatedProperties = properties;
   }

   private final Button getFoot() {
      kotlin.Lazy lazy = this.footLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[1];
      return (Button)lazy.getValue();
   }

   /**
    * Static accessor that lets code outside this class reach the private lazy adapter; it returns
    * the same instance getAdapter does.
    */
   public static final IncidentalsListAdapter adapterOf(IncidentalsActivity $this) {
      return $this.getAdapter();
   }

   private final IncidentalsListAdapter getAdapter() {
      kotlin.Lazy lazy = this.adapterLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[0];
      return (IncidentalsListAdapter)lazy.getValue();
   }

   // Looks up a view by id once and caches it.
   public View _$_findCachedViewById(int viewId) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A lookup that returned null is stored as null, so the next call for that id finds null
      // again and repeats findViewById.
      View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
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
      incidentalsList.setLayoutManager(new LinearLayoutManager(this));
      incidentalsList = (RecyclerView)this._$_findCachedViewById(R.id.incidentals_list);
      IncidentalsListAdapter adapter = this.getAdapter();
      incidentalsList.setAdapter(adapter);
      this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.incidentals_list));
      adapter = this.getAdapter();
      // The View that BaseActivity's setEmptyView builds for the message "no payment items yet" is
      // handed to the adapter as its empty view.
      View emptyView = this.setEmptyView("暂无缴费项目");
      adapter.setEmptyView(emptyView);
      // The three fixed items built in the constructor become the adapter's data.
      this.getAdapter().setNewData(this.incidentalItems);
      // This first getFoot call runs the footer factory; the call two lines down gets the same
      // button back to attach its click listener.
      this.getAdapter().setFooterView(this.getFoot());
      this.getAdapter().setOnItemClickListener(new ItemClickListener(this));
      this.getFoot().setOnClickListener(FootClickListener.INSTANCE);
   }

   public IncidentalsActivity() {
      // Three fixed entries, each built from a name, the double 100.0 and false; listOf returns a
      // read-only list, so new data means passing a new list to setNewData.
      List<Incidentals> items = kotlin.collections.CollectionsKt.listOf(new Incidentals[]{new Incidentals("杂费一", 100.0D, false), new Incidentals("杂费二", 100.0D, false), new Incidentals("杂费三", 100.0D, false)});
      this.incidentalItems = items;
      this.adapterLazy = kotlin.LazyKt.lazy(AdapterInitializer.INSTANCE);
      this.footLazy = kotlin.LazyKt.lazy(new FootButtonFactory(this));
   }
}
