/*
 * Lists past payments in a RecyclerView driven by a lazily created WaitPayRecordAdapter; each
 * payment is a WaitPayRecordBean built in the constructor. initView sets the title and back
 * button, binds the adapter to the list, installs an empty view with a message, and then supplies
 * the records and an item click listener. That listener is built with this activity and reaches
 * the private adapter getter through the static adapterFrom.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.WaitPayRecordAdapter;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.ActivityUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 缴费记录界面
 */
public final class PaymentRecordsActivity extends BaseActivity {
    /**
     * The provider runs once, on the first getAdapter, and the same adapter instance is returned
     * after that.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(PaymentRecordsAdapterProvider.INSTANCE);
    private final List<WaitPayRecordBean> records;
    private HashMap cachedViews;

    private final WaitPayRecordAdapter getAdapter() {
        return (WaitPayRecordAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Caches views by id. A null lookup is stored but treated as a miss, so it is retried on the
     * next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.PaymentRecordsActivity.class), "adapter", "getAdapter()Lcom/lanlador/business_logistics/adapter/WaitPayRecordAdapter;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_payment_records;
    }

    @Override
    public void initView() {
        ((ImageView) this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityUtils.finishActivity(PaymentRecordsActivity.this);
            }
        });
        TextView title = (TextView) this._$_findCachedViewById(R.id.txt_title_center);
        title.setText("缴费记录");
        RecyclerView recordList = (RecyclerView) this._$_findCachedViewById(R.id.record_list);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList = (RecyclerView) this._$_findCachedViewById(R.id.record_list);
        recordList.setAdapter(this.getAdapter());
        // The adapter is both set on and bound to the same record_list view. Every lookup returns
        // the one cached RecyclerView.
        this.getAdapter().bindToRecyclerView((RecyclerView) this._$_findCachedViewById(R.id.record_list));
        // The setEmptyView inherited from BaseActivity turns the message into a view, which is
        // passed to the adapter as its empty view. With four records supplied, the rows are what
        // get shown.
        this.getAdapter().setEmptyView(this.setEmptyView("暂无缴费记录"));
        this.getAdapter().setNewData(this.records);
        // The listener is handed this activity so that it can call adapterFrom.
        this.getAdapter().setOnItemClickListener(new PaymentRecordItemClickListener(this));
    }

    public PaymentRecordsActivity() {
        // Four records that alternate between two fee types. Each has the same status text, period
        // text and date text, and a float amount of 2500.0.
        List items = CollectionsKt.listOf(new WaitPayRecordBean[]{new WaitPayRecordBean("电费", "已缴费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F), new WaitPayRecordBean("水费", "已缴费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F), new WaitPayRecordBean("电费", "已缴费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F), new WaitPayRecordBean("水费", "已缴费", "2018-12-01 ~ 2018-12-30", "2018-01-30", 2500.0F)});
        this.records = items;
    }

    // Gives the item click listener access to the private adapter getter.
    public static final WaitPayRecordAdapter adapterFrom(PaymentRecordsActivity activity) {
        // Returns the same lazily built adapter that the list uses, building it first if it does
        // not exist yet.
        return activity.getAdapter();
    }
}
