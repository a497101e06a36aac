/*
 * Lists the orders behind one entry of a monthly bill, one page at a time. The header shows the
 * date and the money and count totals from the "total" extra. initView builds one shared request
 * map, and the refresh and load-more listeners send it to MerchantOrderListPresenter. Replies
 * arrive in showOrderList, and errors arrive in showMsg. page is the only paging state: refresh
 * resets it to 1, and showOrderList advances it after each reply that reports a next page. Tapping
 * a row opens MerchantOrderDetailActivity for that order.
 */
package com.valvolia.merchant.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvolia.base_utils.base.BaseMvpActivity;
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack;
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack;
import com.valvolia.base_utils.view.CustomLoadMoreView;
import com.valvolia.merchant.R;
import com.valvolia.merchant.adapter.MerchantOrderListAdapter;
import com.valvolia.merchant.mvp.presenter.MerchantOrderListPresenter;
import com.valvolia.merchant.mvp.view.MerchantOrderListView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class MonthOfDayBillActivity extends BaseMvpActivity<MerchantOrderListView, MerchantOrderListPresenter> implements MerchantOrderListView {
    /**
     * Maps view ids to views; the map is created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * The next page to request; it starts at 1 and returns to 1 on each refresh.
     */
    private int page = 1;
    /**
     * Read on first use; initView dereferences it at once, so a missing "total" extra fails there.
     */
    private final Lazy total$delegate = LazyKt.lazy(() -> getIntent().getSerializableExtra("total"));
    private final Lazy month$delegate = LazyKt.lazy(() -> getIntent().getStringExtra("month"));
    private final Lazy shopId$delegate = LazyKt.lazy(() -> getIntent().getStringExtra("shopId"));
    private final Lazy adapter$delegate = LazyKt.lazy(MerchantOrderListAdapter::new);
    /**
     * Request parameters, built once and reused; the refresh and load-more listeners update the
     * page.
     */
    private final Lazy map$delegate = LazyKt.lazy(HashMap::new);

    private final MonthlyBillInfoBack.Total getTotal() {
        Lazy total$delegate = this.total$delegate;
        return (MonthlyBillInfoBack.Total) total$delegate.getValue();
    }

    private final String getMonth() {
        Lazy month$delegate = this.month$delegate;
        return (String) month$delegate.getValue();
    }

    private final String getShopId() {
        Lazy shopId$delegate = this.shopId$delegate;
        return (String) shopId$delegate.getValue();
    }

    private final HashMap<String, Object> getMap() {
        Lazy map$delegate = this.map$delegate;
        return (HashMap) map$delegate.getValue();
    }

    private final MerchantOrderListAdapter getAdapter() {
        Lazy adapter$delegate = this.adapter$delegate;
        return (MerchantOrderListAdapter) adapter$delegate.getValue();
    }

    /**
     * Calls findViewById only when the cache has no view for the id. A stored null is looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Both the refresh and load-more indicators are stopped, whichever one started the request.
     */
    @Override
    public void showOrderList(OrderListBack orderListBack) {
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).finishRefresh();
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).finishLoadMore();
        // A null reply only stops the indicators; page and the rows stay as they were.
        if (orderListBack != null) {
            // Page 1 replaces the rows, and any later page is appended.
            if (this.page == 1) {
                getAdapter().setNewData(orderListBack.getList());
                // Stops load-more when the first page does not fill the list.
                getAdapter().disableLoadMoreIfNotFullPage((RecyclerView) _$_findCachedViewById(R.id.record_list));
            } else {
                getAdapter().addData(orderListBack.getList());
            }
            // isLastPage and getHasNextPage are checked separately. A reply with a next page
            // completes load-more and advances page: after page 1 with more data, page becomes 2,
            // and the load-more listener sends that value.
            if (orderListBack.isLastPage()) {
                getAdapter().loadMoreEnd();
            }
            if (orderListBack.getHasNextPage()) {
                getAdapter().loadMoreComplete();
                this.page++;
            }
        }
    }

    @Override
    public MerchantOrderListPresenter getPresenter() {
        // Builds a new presenter each time it is called.
        return new MerchantOrderListPresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_month_of_day_bill;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        TextView titleText = (TextView) _$_findCachedViewById(R.id.txt_title);
        titleText.setText("月账单");
        TextView timeText = (TextView) _$_findCachedViewById(R.id.txt_time);
        // The same date is split on "-" below to build the query time. A date without a "-" has no
        // second part, so get(1) throws.
        timeText.setText(getTotal().getDate());
        MonthlyBillInfoBack.BillInfo counts = getTotal().getCounts();
        // Without counts, the money and count texts keep whatever they already showed.
        if (counts != null) {
            TextView moneyCountText = (TextView) _$_findCachedViewById(R.id.txt_money_count);
            moneyCountText.setText("收款 ¥" + counts.getMoney());
            TextView countCountText = (TextView) _$_findCachedViewById(R.id.txt_count_count);
            countCountText.setText("笔数 " + counts.getCount());
        }
        // Query time: the month followed by the second "-" part of the total's date
        String queryTime = getMonth() + "-" + StringsKt.split(getTotal().getDate(), new String[]{"-"}, false, 0).get(1);
        // page is 1 here; both listeners write it again before each request.
        getMap().put("page", Integer.valueOf(this.page));
        // Every request asks for 20 orders per page.
        getMap().put("pageSize", 20);
        getMap().put("shopId", getShopId());
        getMap().put("time", queryTime);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.record_list);
        recyclerView2.setAdapter(getAdapter());
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.refresh);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) _$_findCachedViewById(R.id.refresh);
        smartRefreshLayout2.setEnableAutoLoadMore(true);
        getAdapter().setEnableLoadMore(true);
        getAdapter().setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to record_list and asks for the current page.
        getAdapter().setOnLoadMoreListener(() -> {
            // page is written again before each request because showOrderList may have advanced it
            // since the last one.
            getMap().put("page", this.page);
            getMPresenter().getOrderList(getMap());
        }, (RecyclerView) _$_findCachedViewById(R.id.record_list));
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).autoRefresh();
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1, so showOrderList replaces the rows instead of
            // appending to them.
            this.page = 1;
            getMap().put("page", this.page);
            getMPresenter().getOrderList(getMap());
        });
        // The tapped order is passed under "order", the key MerchantOrderDetailActivity reads.
        getAdapter().setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, MerchantOrderDetailActivity.class).putExtra("order", getAdapter().getItem(position))));
    }

    @Override
    public void showMsg(String str) {
        // Any message from the presenter is treated as a failed load: the indicators stop and the
        // adapter shows its load-more failure state. page is unchanged, so the next load-more asks
        // for the same page again.
        super.showMsg(str);
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).finishRefresh();
        ((SmartRefreshLayout) _$_findCachedViewById(R.id.refresh)).finishLoadMore();
        getAdapter().loadMoreFail();
    }

    /**
     * Static accessors that expose private state to outside code; access$setPage$p writes page
     * directly, outside the listeners.
     */
    public static final MerchantOrderListAdapter access$getAdapter$p(MonthOfDayBillActivity monthOfDayBillActivity) {
        return monthOfDayBillActivity.getAdapter();
    }

    public static final HashMap access$getMap$p(MonthOfDayBillActivity monthOfDayBillActivity) {
        return monthOfDayBillActivity.getMap();
    }

    public static final MerchantOrderListPresenter access$getMPresenter$p(MonthOfDayBillActivity monthOfDayBillActivity) {
        return monthOfDayBillActivity.getMPresenter();
    }

    public static final int access$getPage$p(MonthOfDayBillActivity monthOfDayBillActivity) {
        return monthOfDayBillActivity.page;
    }

    public static final void access$setPage$p(MonthOfDayBillActivity monthOfDayBillActivity, int i) {
        monthOfDayBillActivity.page = i;
    }
}
