/*
 * Shows the tuition screen with a title, a vertical list backed by a lazily built adapter with
 * load-more and row click support, and a major-selection dialog that opens as soon as initView
 * runs. The constructor builds two read-only lists: five options for the dialog and four
 * school-year tuition entries. It also sets up a Kotlin lazy that builds the adapter on its first
 * read. The static accessors adapterOf and itemsOf let code outside this class reach the private
 * adapter and the entries.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.bean.OptListBean;
import com.valvolia.base_utils.utils.UiUtils;
import com.valvolia.base_utils.view.CustomLoadMoreView;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.TuitionInfoListAdapter;
import com.valvolia.universities_through.model.TuitionInfo;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public final class TuitionActivity extends BaseActivity {
   /**
    * The five options passed to the selection dialog, fixed at construction.
    */
   private final List<OptListBean> optList;
   /**
    * Read from outside the class through itemsOf.
    */
   private final List<TuitionInfo> tuitionItems;
   private final kotlin.Lazy adapterLazy;
   private HashMap _$_findViewCache;

   // Metadata of the lazily delegated property "adapter".
   static final kotlin.reflect.KProperty[] $$delegatedProperties;

   static {
      // Only one delegated property exists here, so the single slot is read at index 0 by
      // getAdapter.
      kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
      PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TuitionActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/TuitionInfoListAdapter;");
      Reflection.property1(adapterProperty);
      properties[0] = adapterProperty;
      $$delegatedProperties = properties;
   }

   public static final TuitionInfoListAdapter adapterOf(TuitionActivity $this) {
      return $this.getAdapter();
   }

   /**
    * Returns the raw List type; its elements are the TuitionInfo entries built in the constructor.
    */
   public static final List itemsOf(TuitionActivity $this) {
      return $this.tuitionItems;
   }

   private final TuitionInfoListAdapter getAdapter() {
      kotlin.Lazy lazy = this.adapterLazy;
      kotlin.reflect.KProperty property = $$delegatedProperties[0];
      return (TuitionInfoListAdapter)lazy.getValue();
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
      return R.layout.activity_tuition;
   }

   @Override
   public void initView() {
      ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new ReturnClickListener(this));
      TextView titleCenter = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
      String title = "学费";
      titleCenter.setText(title);
      RecyclerView infoList = (RecyclerView)this._$_findCachedViewById(R.id.info_list);
      infoList.setLayoutManager(new LinearLayoutManager(this));
      infoList = (RecyclerView)this._$_findCachedViewById(R.id.info_list);
      TuitionInfoListAdapter adapter = this.getAdapter();
      infoList.setAdapter(adapter);
      this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.info_list));
      adapter = this.getAdapter();
      // Empty-list message meaning there are no tuition records yet.
      View emptyView = this.setEmptyView("暂无学费相关记录信息");
      adapter.setEmptyView(emptyView);
      // A CustomLoadMoreView becomes the adapter's load-more view, and the next line registers
      // LoadMoreListener.INSTANCE against the same cached RecyclerView.
      this.getAdapter().setLoadMoreView(new CustomLoadMoreView());
      this.getAdapter().setOnLoadMoreListener(LoadMoreListener.INSTANCE, (RecyclerView)this._$_findCachedViewById(R.id.info_list));
      // The row click listener is built with a reference to this activity.
      this.getAdapter().setOnItemClickListener(new ItemClickListener(this));
      String dialogTitle = "请选择专业";
      String confirmText = "确定";
      String cancelText = "取消";
      // UiUtils builds the dialog from this activity, a prompt to choose a major, the five
      // options, confirm and cancel labels, and a listener holding this activity; show() opens it
      // last, after the list is set up.
      UiUtils.INSTANCE.createListOptDialog(this, dialogTitle, this.optList, confirmText, cancelText, new OptionDialogListener(this)).show();
   }

   public TuitionActivity() {
      // Five options with ids "1" to "5" and numbered names; the remaining string fields are empty
      // and the flag is false for every option.
      List<OptListBean> options = kotlin.collections.CollectionsKt.listOf(new OptListBean[]{new OptListBean("1", "计算机1", "", "", "", false), new OptListBean("2", "计算机2", "", "", "", false), new OptListBean("3", "计算机3", "", "", "", false), new OptListBean("4", "计算机4", "", "", "", false), new OptListBean("5", "计算机5", "", "", "", false)});
      this.optList = options;
      // Four school years, each with a status and due and paid texts that already carry their
      // labels; the amounts stay strings, so the second year shows 12000 due and 10000 paid with
      // no arithmetic done here.
      List<TuitionInfo> items = kotlin.collections.CollectionsKt.listOf(new TuitionInfo[]{new TuitionInfo("第一学年", "已缴清", "应缴：12000", "实缴：12000"), new TuitionInfo("第二学年", "已欠费", "应缴：12000", "实缴：10000"), new TuitionInfo("第三学年", "未交清", "应缴：12000", "实缴：0"), new TuitionInfo("第四学年", "未出账", "应缴：12000", "实缴：12000")});
      this.tuitionItems = items;
      this.adapterLazy = kotlin.LazyKt.lazy(AdapterInitializer.INSTANCE);
   }
}
