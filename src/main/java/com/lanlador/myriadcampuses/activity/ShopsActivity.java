/*
 * Shows a merchant's paginated list of shop state records and a money total, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout. The presenter delivers its results to shopInfoBack
 * and shopsCountBack. page, loadMore and the request map are shared state that the listener
 * objects and PageHandler reach through the static accessors. initView wires the list, seeds the
 * request map and sends handler message 0, which onResume repeats, while onPause sends message 1.
 * page starts at 1, so the first response replaces the adapter data and later responses append to
 * it.
 */
package com.lanlador.myriadcampuses.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.adapter.ShopStateAdapter;
import com.lanlador.myriadcampuses.base.BaseMvpActivity;
import com.lanlador.myriadcampuses.mvp.contract.IShopsContract.IShopsView;
import com.lanlador.myriadcampuses.mvp.presenter.ShopsPresenter;
import com.lanlador.myriadcampuses.util.ActivityNavigator;
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 我是商家
 */
public final class ShopsActivity extends BaseMvpActivity<IShopsView, ShopsPresenter> implements IShopsView, View.OnClickListener {

    /**
     * Property descriptors for the delegated fields. Index 0 is llm, 1 is adapter and 2 is map.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Created on the first getAdapter call; the same adapter instance then serves every page.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    private final Lazy llm$delegate = LazyKt.lazy(new LayoutManagerFactory(this));
    /**
     * Request parameters for the list call, seeded with page and pageSize in initView and
     * reachable from the helper objects through mapOf.
     */
    private final Lazy map$delegate = LazyKt.lazy(MapFactory.INSTANCE);
    /**
     * Read and written here only through isLoadMore and setLoadMore.
     */
    private boolean loadMore = true;
    /**
     * One-based page number: the value 1 makes the next shopInfoBack replace the list, and any
     * higher value makes it append.
     */
    private int page = 1;
    /**
     * Receives message 0 from initView and onResume and message 1 from onPause.
     */
    private final PageHandler handler = new PageHandler(this);

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl llmProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopsActivity.class), "llm",
                "getLlm()Landroidx/recyclerview/widget/LinearLayoutManager;");
        Reflection.property1(llmProperty);
        properties[0] = llmProperty;
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopsActivity.class), "adapter",
                "getAdapter()Lcom/lanlador/myriadcampuses/adapter/ShopStateAdapter;");
        Reflection.property1(adapterProperty);
        properties[1] = adapterProperty;
        PropertyReference1Impl mapProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShopsActivity.class), "map", "getMap()Ljava/util/HashMap;");
        Reflection.property1(mapProperty);
        properties[2] = mapProperty;
        delegatedProperties = properties;
    }

    private final LinearLayoutManager getLlm() {
        return (LinearLayoutManager) this.llm$delegate.getValue();
    }

    /**
     * These static accessors give the listener and handler objects access to the activity's
     * private presenter, page, loadMore and map.
     */
    public static final ShopsPresenter presenterOf(ShopsActivity activity) {
        return activity.getMPresenter();
    }

    public static final void setPage(ShopsActivity activity, int page) {
        activity.page = page;
    }

    public static final void setLoadMore(ShopsActivity activity, boolean loadMore) {
        activity.loadMore = loadMore;
    }

    public static final HashMap mapOf(ShopsActivity activity) {
        return activity.getMap();
    }

    public static final int pageOf(ShopsActivity activity) {
        return activity.page;
    }

    public static final boolean isLoadMore(ShopsActivity activity) {
        return activity.loadMore;
    }

    private final ShopStateAdapter getAdapter() {
        return (ShopStateAdapter) this.adapter$delegate.getValue();
    }

    private final HashMap<String, Object> getMap() {
        return (HashMap) this.map$delegate.getValue();
    }

    /**
     * Both indicators are stopped before the null check, so a null response still ends a running
     * refresh or load-more.
     */
    @Override
    public void shopInfoBack(ShopStateBack shopStateBack) {
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).finishRefresh();
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).finishLoadMore();
        if (shopStateBack != null) {
            // Example: with page 1 and hasNextPage true, the list is replaced, load-more is
            // enabled and page becomes 2, so the next response is appended.
            if (this.page == 1) {
                this.getAdapter().setNewData(shopStateBack.getList());
            } else {
                this.getAdapter().addData(shopStateBack.getList());
            }

            if (shopStateBack.isLastPage()) {
                ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setEnableLoadMore(false);
            }

            // Checked after isLastPage, so if a response set both flags, load-more would end up
            // enabled and page would still advance.
            if (shopStateBack.getHasNextPage()) {
                ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setEnableLoadMore(true);
                ++this.page;
            }
        }

    }

    @Override
    public void shopsCountBack(Float money) {
        if (money != null) {
            // The value is unboxed and shown through String.valueOf, so 12.5 shows as "12.5" and
            // 10 shows as "10.0".
            float amount = money;
            TextView moneyText = (TextView)this.findViewById(R.id.txt_money);
            Intrinsics.checkNotNullExpressionValue(moneyText, "txt_money");
            moneyText.setText(String.valueOf(amount));
        }

    }

    @Override
    public ShopsPresenter getPresenter() {
        return new ShopsPresenter();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shops;
    }

    /**
     * Sets up the title bar, list and refresh layout; load-more stays off until a response reports
     * a next page.
     */
    @Override
    public void initView() {
        ImageView backIcon = (ImageView)this.findViewById(R.id.iv_back);
        Intrinsics.checkNotNullExpressionValue(backIcon, "iv_back");
        backIcon.setVisibility(View.VISIBLE);
        ((ImageView)this.findViewById(R.id.iv_back)).setOnClickListener(this);
        TextView titleText = (TextView)this.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(titleText, "txt_title");
        titleText.setText("我是商家");
        ImageView rightIcon = (ImageView)this.findViewById(R.id.iv_right);
        Intrinsics.checkNotNullExpressionValue(rightIcon, "iv_right");
        // The right icon is hidden but still gets its image and click listener, so showing it
        // later makes it work at once.
        rightIcon.setVisibility(View.GONE);
        ((ImageView)this.findViewById(R.id.iv_right)).setImageResource(R.mipmap.my_order);
        ((ImageView)this.findViewById(R.id.iv_right)).setOnClickListener(this);
        RecyclerView stateList = (RecyclerView)this.findViewById(R.id.state_list);
        Intrinsics.checkNotNullExpressionValue(stateList, "state_list");
        stateList.setLayoutManager(this.getLlm());
        RecyclerView adapterList = (RecyclerView)this.findViewById(R.id.state_list);
        Intrinsics.checkNotNullExpressionValue(adapterList, "state_list");
        adapterList.setAdapter(this.getAdapter());
        // The map gets the current page (1 at this point) and a fixed pageSize of 10.
        this.getMap().put("page", page);
        this.getMap().put("pageSize", 10);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setEnableLoadMore(false);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setEnableRefresh(true);
        this.handler.sendEmptyMessage(0);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setOnRefreshListener(new RefreshListener(this));
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).setOnLoadMoreListener(new ShopsLoadMoreListener(this));
        ((RecyclerView)this.findViewById(R.id.state_list)).addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity against the back and right icons; a click from any other
        // view does nothing.
        if (Intrinsics.areEqual(v, (ImageView)this.findViewById(R.id.iv_back))) {
            ActivityNavigator.finishActivity(this);
        } else if (Intrinsics.areEqual(v, (ImageView)this.findViewById(R.id.iv_right))) {
            ActivityNavigator.startActivity(BeforeOrderActivity.class);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Message 1 on pause pairs with message 0 on resume.
        this.handler.sendEmptyMessage(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Stops both indicators as well, so a message shown in place of data does not leave a spinner
     * running.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).finishRefresh();
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).finishLoadMore();
    }

}
