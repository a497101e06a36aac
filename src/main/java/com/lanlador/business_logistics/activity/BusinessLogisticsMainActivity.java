/*
 * Main screen with two lists: a three-column grid of menu entries and a vertical list of payment
 * records. initView wires the back arrow, fills the grid from gridItems through a
 * BaseGridLayoutAdapter, then fills the record list from payRecords through a
 * WaitPayRecordAdapter, with a click listener on each. Both adapters sit in Lazy fields, so
 * getGrid and getAdapter return the same instance on every call, and the static access methods
 * expose them outside the instance.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.WaitPayRecordAdapter;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;
import com.valvolia.base_utils.adapter.BaseGridLayoutAdapter;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.bean.BaseGridInfoBean;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusinessLogisticsMainActivity extends BaseActivity {
    public BusinessLogisticsMainActivity() {
    }

    /**
     * Returns the grid adapter, creating it through GridAdapterProvider on the first call.
     */
    private final BaseGridLayoutAdapter getGrid() {
        return (BaseGridLayoutAdapter)this.grid.getValue();
    }

    private final WaitPayRecordAdapter getAdapter() {
        return (WaitPayRecordAdapter)this.recordAdapter.getValue();
    }

    private final Lazy grid = LazyKt.lazy(GridAdapterProvider.INSTANCE);
    /**
     * Each entry pairs an icon resource with a label.
     */
    private final List<BaseGridInfoBean> gridItems = CollectionsKt.listOf(new BaseGridInfoBean[]{
            new BaseGridInfoBean(Integer.valueOf(R.mipmap.icon_business_pay_record), "缴费记录"),
            new BaseGridInfoBean(Integer.valueOf(R.mipmap.icon_business_pending_details), "审批详情"),
            new BaseGridInfoBean(Integer.valueOf(R.mipmap.icon_business_contract_info), "合同信息")});
    private final Lazy recordAdapter = LazyKt.lazy(WaitPayRecordAdapterProvider.INSTANCE);
    // Hard-coded sample payment records
    private final List<WaitPayRecordBean> payRecords = CollectionsKt.listOf(new WaitPayRecordBean[]{
            new WaitPayRecordBean("电费", "未缴清", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F),
            new WaitPayRecordBean("水费", "待缴费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F),
            new WaitPayRecordBean("电费", "未缴清", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F),
            new WaitPayRecordBean("水费", "已欠费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F)});
    private HashMap _$_findViewCache;

    public static final BaseGridLayoutAdapter access$getGrid$p(BusinessLogisticsMainActivity $this) {
        return $this.getGrid();
    }

    public static final WaitPayRecordAdapter access$getAdapter$p(BusinessLogisticsMainActivity $this) {
        return $this.getAdapter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_logistics_main;
    }

    @Override
    public void initView() {
        ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new MainReturnClickListener(this));
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        txt_title_center.setText("商户后勤");
        RecyclerView opt_list = (RecyclerView)this._$_findCachedViewById(R.id.opt_list);
        // A span count of 3 with three entries puts the whole menu in one row.
        opt_list.setLayoutManager(new GridLayoutManager(this, 3));
        opt_list = (RecyclerView)this._$_findCachedViewById(R.id.opt_list);
        opt_list.setAdapter(this.getGrid());
        this.getGrid().setNewData(this.gridItems);
        this.getGrid().setOnItemClickListener(new GridItemClickListener(this));
        // Both lists are fetched through the view cache.
        RecyclerView record_list = (RecyclerView)this._$_findCachedViewById(R.id.record_list);
        record_list.setLayoutManager(new LinearLayoutManager(this));
        // Hits the cache, so it is the same RecyclerView whose layout manager was just set.
        record_list = (RecyclerView)this._$_findCachedViewById(R.id.record_list);
        record_list.setAdapter(this.getAdapter());
        // The adapter is bound to record_list before its empty view is set, the same order the
        // other list screens use.
        this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.record_list));
        this.getAdapter().setEmptyView(this.setEmptyView("暂无待缴费记录"));
        // With four records the empty view stays hidden.
        this.getAdapter().setNewData(this.payRecords);
        this.getAdapter().setOnItemClickListener(new WaitPayRecordItemClickListener(this));
    }

    /**
     * Returns the stored view for id and calls findViewById only on a miss. The map is created on
     * first use.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
