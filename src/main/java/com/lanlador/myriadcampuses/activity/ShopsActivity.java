package com.lanlador.myriadcampuses.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.myriadcampuses.R;
import com.lanlador.myriadcampuses.adapter.ShopStateAdapter;
import com.lanlador.myriadcampuses.base.BaseMvpActivity;
import com.lanlador.myriadcampuses.mvp.contract.ShopsView;
import com.lanlador.myriadcampuses.mvp.presenter.ShopsPresenter;
import com.lanlador.myriadcampuses.utils.ActivityNavigator;
import com.lanlador.myriadcampuses.mvp.bean.response.ShopStateBack;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * 我是商家
 */
public final class ShopsActivity extends BaseMvpActivity<ShopsView, ShopsPresenter> implements ShopsView, View.OnClickListener {

    /**
     * Property descriptors for the delegated fields. Index 0 is llm, 1 is adapter and 2 is map,
     * and the getters below depend on that order.
     */
    static final e.i.j[] delegatedProperties;
    private final e.e_2 adapter$delegate = e.f_2.a(AdapterFactory.INSTANCE);
    private final e.e_2 llm$delegate = e.f_2.a(new LayoutManagerFactory(this));
    private final e.e_2 map$delegate = e.f_2.a(MapFactory.INSTANCE);
    private boolean loadMore = true;
    private int page = 1;
    private final PageHandler handler = new PageHandler(this);

    static {
        e.i.j[] properties = new e.i.j[3];
        e.f.b.s llmProperty = new e.f.b.s(e.f.b.x.a(ShopsActivity.class), "llm",
                "getLlm()Landroidx/recyclerview/widget/LinearLayoutManager;");
        e.f.b.x.a(llmProperty);
        properties[0] = llmProperty;
        e.f.b.s adapterProperty = new e.f.b.s(e.f.b.x.a(ShopsActivity.class), "adapter",
                "getAdapter()Lcom/lanlador/myriadcampuses/adapter/ShopStateAdapter;");
        e.f.b.x.a(adapterProperty);
        properties[1] = adapterProperty;
        e.f.b.s mapProperty = new e.f.b.s(e.f.b.x.a(ShopsActivity.class), "map", "getMap()Ljava/util/HashMap;");
        e.f.b.x.a(mapProperty);
        properties[2] = mapProperty;
        delegatedProperties = properties;
    }

    /**
     * The descriptor read here is unused; the value comes from the delegate alone.
     */
    private final LinearLayoutManager getLlm() {
        e.e_2 delegate = this.llm$delegate;
        e.i.j property = delegatedProperties[0];
        return (LinearLayoutManager) delegate.getValue();
    }

    /**
     * These static accessors expose the private paging state, the presenter and the request map to
     * code that holds only an activity reference.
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
        e.e_2 delegate = this.adapter$delegate;
        e.i.j property = delegatedProperties[1];
        return (ShopStateAdapter) delegate.getValue();
    }

    private final HashMap<String, Object> getMap() {
        e.e_2 delegate = this.map$delegate;
        e.i.j property = delegatedProperties[2];
        return (HashMap) delegate.getValue();
    }

    /**
     * A page 1 response replaces the list and later pages are appended. A null response leaves the
     * list and the page counter untouched.
     */
    @Override
    public void showShopState(ShopStateBack shopStateBack) {
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).b();
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).d();
        if (shopStateBack != null) {
            if (this.page == 1) {
                this.getAdapter().setNewData(shopStateBack.getList());
            } else {
                this.getAdapter().addData(shopStateBack.getList());
            }

            // This check runs before the next-page check, so if both flags are true the next-page
            // call is the one that stands.
            if (shopStateBack.isLastPage()) {
                ((SmartRefreshLayout)this.findViewById(R.id.refresh)).h(false);
            }

            if (shopStateBack.getHasNextPage()) {
                ((SmartRefreshLayout)this.findViewById(R.id.refresh)).h(true);
                // The page advances only when another page exists. After page 1 arrives with more
                // to come, the next response counts as page 2 and is appended.
                ++this.page;
            }
        }

    }

    @Override
    public void showMoney(Float user) {
        // A null amount leaves the previous text in place.
        if (user != null) {
            float it = user;
            TextView moneyText = (TextView)this.findViewById(R.id.txt_money);
            e.f.b.j.a(moneyText, "txt_money");
            // String.valueOf on a float always shows a decimal part, e.g. 10 shows as "10.0" and
            // 12.5 as "12.5".
            moneyText.setText(String.valueOf(it));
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

    @Override
    public void initView() {
        ImageView backIcon = (ImageView)this.findViewById(R.id.iv_back);
        e.f.b.j.a(backIcon, "iv_back");
        backIcon.setVisibility(View.VISIBLE);
        ((ImageView)this.findViewById(R.id.iv_back)).setOnClickListener(this);
        TextView titleText = (TextView)this.findViewById(R.id.txt_title);
        e.f.b.j.a(titleText, "txt_title");
        titleText.setText("我是商家");
        ImageView rightIcon = (ImageView)this.findViewById(R.id.iv_right);
        e.f.b.j.a(rightIcon, "iv_right");
        // The right icon still gets an image and a listener while hidden, so its click can fire
        // only once something makes it visible.
        rightIcon.setVisibility(View.GONE);
        ((ImageView)this.findViewById(R.id.iv_right)).setImageResource(R.mipmap.my_order);
        ((ImageView)this.findViewById(R.id.iv_right)).setOnClickListener(this);
        RecyclerView stateList = (RecyclerView)this.findViewById(R.id.state_list);
        e.f.b.j.a(stateList, "state_list");
        stateList.setLayoutManager((RecyclerView.LayoutManager)this.getLlm());
        RecyclerView adapterList = (RecyclerView)this.findViewById(R.id.state_list);
        e.f.b.j.a(adapterList, "state_list");
        adapterList.setAdapter((RecyclerView.Adapter)this.getAdapter());
        // The map stores the page value as it is now. Later changes to the page field do not
        // update this entry by themselves.
        this.getMap().put("page", page);
        this.getMap().put("pageSize", 10);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).h(false);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).i(true);
        // Message 0 is also sent from onResume, and message 1 from onPause.
        this.handler.sendEmptyMessage(0);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).a(new RefreshListener(this));
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).a(new LoadMoreListener(this));
        ((RecyclerView)this.findViewById(R.id.state_list)).addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the back and right icons do nothing.
        if (e.f.b.j.a(v, (ImageView)this.findViewById(R.id.iv_back))) {
            ActivityNavigator.finishActivity(this);
        } else if (e.f.b.j.a(v, (ImageView)this.findViewById(R.id.iv_right))) {
            ActivityNavigator.startActivity(BeforeOrderActivity.class);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        this.handler.sendEmptyMessage(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.handler.sendEmptyMessage(0);
    }

    /**
     * This makes the same two refresh-layout calls as showShopState, so showing a message leaves
     * the layout as a result would.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).b();
        ((SmartRefreshLayout)this.findViewById(R.id.refresh)).d();
    }

}
