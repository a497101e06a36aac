/*
 * Shows a screen listing tuition payment records. initLayout supplies the layout. initView wires
 * the back button, sets the title and feeds a fixed list of three sample records into a list
 * adapter attached to the RecyclerView. The adapter sits behind a Kotlin Lazy, so every getAdapter
 * call returns the same instance, created on first use. Views are looked up through a per-activity
 * cache keyed by resource id.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.adapter.TuitionRecordListAdapter;
import com.valvolia.universities_through.model.TuitionRecord;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class TuitionRecordActivity extends BaseActivity {
    /**
     * Holds the Kotlin property reference for the lazily delegated adapter; the static initializer
     * below fills it once.
     */
    static final KProperty[] delegatedProperties;
    private final Lazy adapterDelegate = LazyKt.lazy(RecordAdapterInitializer.INSTANCE);
    /**
     * Fixed sample data: three school years at 10000.00 each, all with the same time, with the
     * states 交易成功, 交易关闭 and 交易失败. Only the last contains 失败, so only that row takes the adapter's
     * failure color.
     */
    private final List<TuitionRecord> records = kotlin.collections.CollectionsKt.listOf(new TuitionRecord[]{new TuitionRecord("第一学年", 10000.00d, "2019-03-30 12:20:00", "交易成功"), new TuitionRecord("第二学年", 10000.00d, "2019-03-30 12:20:00", "交易关闭"), new TuitionRecord("第三学年", 10000.00d, "2019-03-30 12:20:00", "交易失败")});
    private HashMap viewCache;

    /** Gives the listener classes of this package access to the lazily created adapter. */
    public static final TuitionRecordListAdapter accessAdapter(TuitionRecordActivity activity) {
        return activity.getAdapter();
    }

    private final TuitionRecordListAdapter getAdapter() {
        Lazy lazy = this.adapterDelegate;
        KProperty property = delegatedProperties[0];
        return (TuitionRecordListAdapter) lazy.getValue();
    }

    /**
     * Returns the view for an id, calling findViewById only on the first request and caching the
     * result. A null result is stored too, but it is looked up again on the next call, since only
     * a non-null hit returns early.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_tuition_record;
    }

    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_return)).setOnClickListener(new ReturnClickListener(this));
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_title_center);
        textView.setText("交费记录 ");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.record_list);
        recyclerView2.setAdapter(getAdapter());
        // The adapter is both set on and bound to the same cached RecyclerView. The empty view and
        // the data are supplied only after that, and the data comes last, so the sample records
        // are what the list ends up showing.
        getAdapter().bindToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.record_list));
        getAdapter().setEmptyView(setEmptyView("暂无学费相关交费记录"));
        getAdapter().setNewData(this.records);
        // Item clicks go to a listener that holds this activity, and that listener can reach the
        // adapter through accessAdapter.
        getAdapter().setOnItemClickListener(new RecordItemClickListener(this));
    }

    static {
        PropertyReference1Impl adapterReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TuitionRecordActivity.class), "adapter", "getAdapter()Lcom/valvolia/universities_through/adapter/TuitionRecordListAdapter;");
        Reflection.property1(adapterReference);
        PropertyReference1Impl adapterProperty = adapterReference;
        delegatedProperties = new KProperty[]{adapterProperty};
    }
}
