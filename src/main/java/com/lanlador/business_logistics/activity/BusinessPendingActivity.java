/*
 * Approval list screen: initView sets the title, wires the back arrow, attaches a vertical layout
 * and a lazily built BusinessPendingListAdapter to pending_list, then fills it with the fixed
 * pendingItems and sets an item click listener. The adapter comes from the Lazy in
 * adapter$delegate, so every getAdapter call returns the same instance, and the static accessor
 * exposes it outside the instance.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.BusinessPendingListAdapter;
import com.lanlador.business_logistics.bean.BusinessPendingItem;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusinessPendingActivity extends BaseActivity {
    /**
     * PendingAdapterProvider runs once, on the first getAdapter call.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(PendingAdapterProvider.INSTANCE);
    // Hard-coded sample approval items
    private final List<BusinessPendingItem> pendingItems = CollectionsKt.listOf(new BusinessPendingItem[]{new BusinessPendingItem("水费-缴纳部分费用-申请", "0", "2019-12-01 ~ 2019-12-30", "XXX", "2019-05-06 12:12:00"), new BusinessPendingItem("水费-缴纳部分费用-申请", "1", "2019-12-01 ~ 2019-12-30", "XXX", "2019-05-06 12:12:00"), new BusinessPendingItem("水费-缴纳部分费用-申请", "2", "2019-12-01 ~ 2019-12-30", "XXX", "2019-05-06 12:12:00"), new BusinessPendingItem("水费-缴纳部分费用-申请", "0", "2019-12-01 ~ 2019-12-30", "XXX", "2019-05-06 12:12:00"), new BusinessPendingItem("水费-缴纳部分费用-申请", "2", "2019-12-01 ~ 2019-12-30", "XXX", "2019-05-06 12:12:00")});
    private HashMap _$_findViewCache;

    public static final BusinessPendingListAdapter access$getAdapter$p(BusinessPendingActivity $this) {
        return $this.getAdapter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_pending;
    }

    @Override
    public void initView() {
        TextView titleView = (TextView) this._$_findCachedViewById(R.id.txt_title_center);
        titleView.setText("审批");
        ((ImageView) this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new PendingReturnClickListener(this));
        RecyclerView pendingList = (RecyclerView) this._$_findCachedViewById(R.id.pending_list);
        pendingList.setLayoutManager(new LinearLayoutManager(this));
        // Hits the cache and returns the view whose layout manager was just set.
        pendingList = (RecyclerView) this._$_findCachedViewById(R.id.pending_list);
        pendingList.setAdapter(this.getAdapter());
        // Binding comes before setEmptyView, the same order as in the other list screens.
        this.getAdapter().bindToRecyclerView((RecyclerView) this._$_findCachedViewById(R.id.pending_list));
        this.getAdapter().setEmptyView(this.setEmptyView("暂无审批信息"));
        // With five items the empty view stays hidden.
        this.getAdapter().setNewData(this.pendingItems);
        this.getAdapter().setOnItemClickListener(new PendingItemClickListener(this));
    }

    private final BusinessPendingListAdapter getAdapter() {
        return (BusinessPendingListAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Returns the stored view for id and falls back to findViewById on a miss. The map is created
     * on first use.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
