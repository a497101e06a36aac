/*
 * Shows the tuition detail screen with a title, a payment-record link, a fixed list of six
 * label/value lines, a pay button and a wait-pay text. The adapter comes from a Kotlin lazy and
 * receives the lines in initView. The activity is the click listener for four views. onClick
 * either finishes the screen or picks one target class and starts it through ActivityUtils.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.activity.UniversitiesThroughPayActivity;
import com.valvolia.universities_through.adapter.TuitionDetailItemAdapter;
import com.valvolia.universities_through.model.TuitionDetailItem;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class TuitionDetailActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Built on the first getAdapter call by DetailAdapterInitializer.INSTANCE and reused after
    * that.
    */
   private final kotlin.Lazy adapterLazy;
   /**
    * Holds the six label/value lines handed to the adapter in initView.
    */
   private List<TuitionDetailItem> detailItems;
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated property "adapter".
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Only one delegated property exists here, so getAdapter reads the single slot at index 0.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
      PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TuitionDetailActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/TuitionDetailItemAdapter;");
      Reflection.property1(adapterProperty);
      properties[0] = adapterProperty;
      $$delegatedProperties = properties;
   }

   private final TuitionDetailItemAdapter getAdapter() {
      kotlin.Lazy lazy = this.adapterLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[0];
      return (TuitionDetailItemAdapter)lazy.getValue();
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
      return R.layout.activity_tuition_detail;
   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(this);
      ((Button)this._$_findCachedViewById(R.id.btn_pay)).setOnClickListener(this);
      ((TextView)this._$_findCachedViewById(R.id.txt_wait_pay)).setOnClickListener(this);
      ((TextView)this._$_findCachedViewById(R.id.txt_title_right)).setOnClickListener(this);
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      String title = "学费明细";
      titleCenter.setText(title);
      TextView titleRight = (TextView)this._$_findCachedViewById(R.id.txt_title_right);
      titleRight.setText("交费记录");
      RecyclerView detailInfo = (RecyclerView)this._$_findCachedViewById(R.id.detail_info);
      detailInfo.setLayoutManager(new LinearLayoutManager(this));
      detailInfo = (RecyclerView)this._$_findCachedViewById(R.id.detail_info);
      TuitionDetailItemAdapter adapter = this.getAdapter();
      detailInfo.setAdapter(adapter);
      // The six fixed lines become the adapter's data; no empty view is set here.
      this.getAdapter().setNewData(this.detailItems);
   }

   @Override
   public void onClick(View view) {
      // View equality is identity, so matching relies on the cache returning the same view objects
      // that received the listener in initView.
      if(kotlin.jvm.internal.Intrinsics.areEqual(view, (ImageView)this._$_findCachedViewById(R.id.iv_return))) {
         ActivityUtils.finishActivity(this);
      } else {
         // Pick the screen to open for the clicked view.
         Class targetClass;
         // The title link opens TuitionRecordActivity; a tap on btn_pay fails this test and gets
         // UniversitiesThroughPayActivity in the next branch.
         if(kotlin.jvm.internal.Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.txt_title_right))) {
            targetClass = TuitionRecordActivity.class;
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(view, (Button)this._$_findCachedViewById(R.id.btn_pay))) {
            targetClass = UniversitiesThroughPayActivity.class;
         } else if(!kotlin.jvm.internal.Intrinsics.areEqual(view, (TextView)this._$_findCachedViewById(R.id.txt_wait_pay))) {
            return;
         } else {
            // A tap on txt_wait_pay opens RequestDeferActivity.
            targetClass = RequestDeferActivity.class;
         }

         // Only the target class is passed, with no data from this screen.
         ActivityUtils.startActivity(targetClass);
      }

   }

   public TuitionDetailActivity() {
      // Six label/value pairs; only the last one, the payment status, passes a color resource id
      // (colorf261) as its third value, and the others pass null.
      List<TuitionDetailItem> items = kotlin.collections.CollectionsKt.listOf(new TuitionDetailItem[]{new TuitionDetailItem("学历层次", "专科", null), new TuitionDetailItem("学历专业", "护理专业", null), new TuitionDetailItem("交费学年", "第一学年", null), new TuitionDetailItem("应交金额", "12000", null), new TuitionDetailItem("未交金额", "12000", null), new TuitionDetailItem("缴费状态", "已欠费", Integer.valueOf(R.color.colorf261))});
      this.detailItems = items;
      this.adapterLazy = kotlin.LazyKt.lazy(DetailAdapterInitializer.INSTANCE);
   }
}
