/*
 * Shows the breakdown of one pending charge as a list: a fixed set of label/value rows rendered by
 * WaitPaymentDetailsInfoAdapter, with a TextView header above them and a footer view below that
 * holds the pay controls. The header, footer, adapter and WaitPayRecordBean are built lazily
 * through kotlin Lazy delegates. Each factory runs on the first getter call, and later calls
 * return the same object. initView attaches the adapter, header and footer, switches footer
 * sections and a state image by the bean's state, then loads the rows and wires the footer
 * buttons.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.WaitPaymentDetailsInfoAdapter;
import com.lanlador.business_logistics.bean.PaymentDetailItem;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;
import com.valvolia.base_utils.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 待缴费明细
 */
public final class WaitPaymentDetailsActivity extends BaseActivity {

    /**
     * Each factory runs once, on the first getHead(), getFoot() or getAdapter() call. The casts in
     * those getters rely on the factories returning a TextView, a View and a
     * WaitPaymentDetailsInfoAdapter.
     */
    private final Lazy head$delegate = LazyKt.lazy(new HeadViewFactory(this));
    private final Lazy foot$delegate = LazyKt.lazy(new FootViewFactory(this));
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    /**
     * WaitPaymentDetailsInfoAdapter reads the third constructor argument back as getPosition() to
     * pick the row spacing: 1 adds 5dp of top padding, 2 adds 9dp of bottom padding, and 3 adds
     * 9dp of top padding plus an 8dp top margin. So the 应缴费用 row, with 3, starts a visibly
     * separated block.
     */
    private final List<PaymentDetailItem> detailItems = CollectionsKt.listOf(new PaymentDetailItem[]{
            new PaymentDetailItem("院校", "示例大学", 1),
            new PaymentDetailItem("商铺名称", "食堂"),
            new PaymentDetailItem("商户姓名", "哈哈哈", 2),
            new PaymentDetailItem("费用周期", "2019-01-01 ~ 2019-01-31", 1),
            new PaymentDetailItem("截止日期", "2019-02-10", 2),
            new PaymentDetailItem("上次抄见数", "120吨", 1),
            new PaymentDetailItem("本次抄见数", "120吨"),
            new PaymentDetailItem("用水量", "140吨"),
            new PaymentDetailItem("单价", "2元/吨", 2),
            new PaymentDetailItem("应缴费用", "320.00", 3),
            new PaymentDetailItem("已缴费用", "200.00"),
            new PaymentDetailItem("待缴费用", "120.00", 2)
    });

    /**
     * getBean() may yield null; initView then skips the state-based visibility changes.
     */
    private final Lazy bean$delegate = LazyKt.lazy(new BeanFactory(this));
    private HashMap _$_findViewCache;

    private final WaitPayRecordBean getBean() {
        return (WaitPayRecordBean)this.bean$delegate.getValue();
    }

    private final View getFoot() {
        return (View)this.foot$delegate.getValue();
    }

    private final TextView getHead() {
        return (TextView)this.head$delegate.getValue();
    }

    /**
     * Every findViewById here searches the footer, so getFoot() creates it if nothing has yet.
     * btn_pay_sub is cast to TextView and the others to Button, so a cast that disagrees with the
     * footer layout throws ClassCastException. The listeners are shared INSTANCE objects and are
     * handed no reference to this activity.
     */
    private final void bindFootClicks() {
        ((Button) this.getFoot().findViewById(R.id.btn_pay)).setOnClickListener(PayClickListener
                .INSTANCE);
        ((Button) this.getFoot().findViewById(R.id.btn_pay_all))
                .setOnClickListener(PayAllClickListener.INSTANCE);
        ((TextView) this.getFoot().findViewById(R.id.btn_pay_sub))
                .setOnClickListener(PaySubClickListener
                .INSTANCE);
        ((Button) this.getFoot().findViewById(R.id.btn_pay_to_all))
                .setOnClickListener(PayToAllClickListener.INSTANCE);
    }

    private final WaitPaymentDetailsInfoAdapter getAdapter() {
        return (WaitPaymentDetailsInfoAdapter)this.adapter$delegate.getValue();
    }

    /**
     * Looks a view up once per id and memoises it in a map that is created on first use. A lookup
     * that finds nothing stores null, and because get() then returns null, the next call searches
     * again instead of reusing it.
     */
    public  View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_wait_payment_details;
    }

    @Override
    public void initView() {
        ((ImageView)this._$_findCachedViewById(R.id.iv_return))
                .setOnClickListener(new BackClickListener(this));
        TextView txt_title_center = (TextView)this._$_findCachedViewById(R.id.txt_title_center);
        // checkExpressionValueIsNotNull throws if the id is missing from the layout, so the
        // failure happens here rather than at the setText call.
        Intrinsics.checkExpressionValueIsNotNull(txt_title_center, "txt_title_center");
        txt_title_center.setText((CharSequence)"待缴费明细");
        RecyclerView details_list = (RecyclerView)this._$_findCachedViewById(R.id.details_list);
        Intrinsics.checkExpressionValueIsNotNull(details_list, "details_list");
        details_list.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager
        (this)));
        details_list = (RecyclerView)this._$_findCachedViewById(R.id.details_list);
        Intrinsics.checkExpressionValueIsNotNull(details_list, "details_list");
         RecyclerView.Adapter adapter;
        adapter = this.getAdapter();
        details_list.setAdapter(adapter);
        // As header and footer, these views scroll with the rows. The footer is the same object
        // that bindFootClicks and the state switch below read from.
        getAdapter().addHeaderView(this.getHead());
        getAdapter().addFooterView(this.getFoot());
        this.getHead().setText((CharSequence)"水费");
        WaitPayRecordBean bean = this.getBean();
        // With a null bean neither branch runs, and ll_all, ll_sub and img_pending_state keep the
        // visibility their layouts give them.
        if (bean != null) {
            // The state "未缴清" shows ll_sub and the pending image and hides ll_all. Any other state
            // shows ll_all and hides ll_sub and the image.
            if ("未缴清".equals(bean.getState())) {
                LinearLayout ll_all  = (LinearLayout) this.getFoot().findViewById(R.id.ll_all);

                Intrinsics.checkExpressionValueIsNotNull(ll_all, "foot.ll_all");
                ll_all.setVisibility(View.GONE);
                ll_all = (LinearLayout) this.getFoot().findViewById(R.id.ll_sub);
                Intrinsics.checkExpressionValueIsNotNull(ll_all, "foot.ll_sub");
                ll_all.setVisibility(View.VISIBLE);
                ImageView img_pending_state = (ImageView) this._$_findCachedViewById(R.id
                        .img_pending_state);
                Intrinsics.checkExpressionValueIsNotNull(img_pending_state, "img_pending_state");
                img_pending_state.setVisibility(View.VISIBLE);
            } else {
                ImageView img_pending_state = (ImageView) this._$_findCachedViewById(R.id
                        .img_pending_state);
                Intrinsics.checkExpressionValueIsNotNull(img_pending_state, "img_pending_state");
                img_pending_state.setVisibility(View.GONE);
                LinearLayout ll_all  = (LinearLayout) this.getFoot().findViewById(R.id.ll_all);
                Intrinsics.checkExpressionValueIsNotNull(ll_all, "foot.ll_all");
                ll_all.setVisibility(View.VISIBLE);
                ll_all = (LinearLayout) this.getFoot().findViewById(R.id.ll_sub);
                Intrinsics.checkExpressionValueIsNotNull(ll_all, "foot.ll_sub");
                ll_all.setVisibility(View.GONE);
            }
        }

        this.getAdapter().setNewData(this.detailItems);
        this.bindFootClicks();
    }

}
