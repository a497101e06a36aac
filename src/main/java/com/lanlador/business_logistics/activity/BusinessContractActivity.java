/*
 * Shows a list of contracts: initView sets the title, wires the back arrow, attaches a vertical
 * layout and the lazily built ContractListAdapter to contract_list, then fills it with the fixed
 * contracts list and sets an item click listener. The adapter lives in a Lazy, so every getAdapter
 * call in initView works on one instance. Views are looked up through _$_findCachedViewById, which
 * keeps a per-activity map from id to view.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.ContractListAdapter;
import com.lanlador.business_logistics.bean.ContractItem;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BusinessContractActivity extends BaseActivity {
    public BusinessContractActivity() {
    }

    /**
     * Unwraps the Lazy: ContractAdapterProvider runs only on the first call, and later calls
     * return the same adapter.
     */
    private final ContractListAdapter getAdapter() {
        return (ContractListAdapter)this.adapter.getValue();
    }

    // Hard-coded sample contracts
    private final List<ContractItem> contracts = CollectionsKt.listOf(new ContractItem[]{
            new ContractItem("HT2018010100001 食堂", "HT2019120100001", "2018-01-01 ~ 2018-12-31", "10天", "QW1-1-1", "食堂", 124.0F),
            new ContractItem("HT2018010100001 食堂", "HT2019120100001", "2018-01-01 ~ 2018-12-31", "10天", "QW1-1-1", "食堂", 124.0F),
            new ContractItem("HT2018010100001 食堂", "HT2019120100001", "2018-01-01 ~ 2018-12-31", "10天", "QW1-1-1", "食堂", 124.0F)});
    private final Lazy adapter = LazyKt.lazy(ContractAdapterProvider.INSTANCE);
    private HashMap _$_findViewCache;

    /**
     * Static accessor that lets code holding an activity reference reach the private getAdapter.
     */
    public static final ContractListAdapter access$getAdapter$p(BusinessContractActivity $this) {
        return $this.getAdapter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_contract;
    }

    @Override
    public void initView() {
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        txt_title_center.setText("合同信息");
        ((ImageView)this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new ContractReturnClickListener(this));
        RecyclerView contract_list = (RecyclerView)this._$_findCachedViewById(R.id.contract_list);
        contract_list.setLayoutManager(new LinearLayoutManager(this));
        // This second lookup returns the view stored by the line above, not a new findViewById
        // result.
        contract_list = (RecyclerView)this._$_findCachedViewById(R.id.contract_list);
        contract_list.setAdapter(this.getAdapter());
        this.getAdapter().bindToRecyclerView((RecyclerView)this._$_findCachedViewById(R.id.contract_list));
        this.getAdapter().setEmptyView(this.setEmptyView("暂无合同信息"));
        // setNewData replaces the adapter's data with the three fixed entries, so the empty view
        // set above stays hidden.
        this.getAdapter().setNewData(this.contracts);
        this.getAdapter().setOnItemClickListener(new ContractItemClickListener(this));
    }

    /**
     * Creates the map on first use, then returns the stored view for id and calls findViewById
     * only on a miss. A null from findViewById is stored too, but get then returns null, so a
     * missing id is looked up again on every call.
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
