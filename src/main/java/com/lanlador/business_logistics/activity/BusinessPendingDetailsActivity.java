/*
 * Shows the details of one pending charge as a single scrolling list, with a header text view on
 * top, rows built from a fixed list of label/value items, and a footer holding a description text
 * and a picture grid. Both the item list and the picture list are built in the constructor, before
 * any view exists. initView finds its views by id, so it only works once the layout named by
 * initLayout is in place. The header, footer and adapter are created lazily on first access, so
 * initView is where they are first built, and every later access returns those same instances.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.WaitPaymentDetailsInfoAdapter;
import com.lanlador.business_logistics.bean.PaymentDetailItem;
import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.bean.FileInfo;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.base_utils.utils.UiUtils;
import com.valvolia.base_utils.view.MultiImageView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 待缴费-查看详情界面
 */
public final class BusinessPendingDetailsActivity extends BaseActivity {

    /**
     * Each Lazy runs its provider once, on the first getValue, and then keeps returning that
     * result. The header and footer providers are given this activity, while the adapter provider
     * is a shared INSTANCE.
     */
    private final Lazy head$delegate = LazyKt.lazy(new PendingDetailsHeadProvider(this));
    private final Lazy foot$delegate = LazyKt.lazy(new PendingDetailsFootProvider(this));
    private final Lazy adapter$delegate = LazyKt.lazy(PendingDetailsAdapterProvider.INSTANCE);
    private final List<PaymentDetailItem> infoItems;
    private final List<FileInfo> pictures;
    /**
     * Maps a view id to the View found for it. The map itself is only created on the first lookup.
     */
    private HashMap cachedViews;

    private final View getFoot() {
        return (View) this.foot$delegate.getValue();
    }

    private final TextView getHead() {
        return (TextView) this.head$delegate.getValue();
    }

    private final WaitPaymentDetailsInfoAdapter getAdapter() {
        return (WaitPaymentDetailsInfoAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Looks up each id once and caches the result. If findViewById returns null because the id is
     * not in the current layout, null is stored, but the next get also yields null, so the search
     * simply runs again rather than being remembered as a miss.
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

    /**
     * Kotlin property references for the three delegated properties, in the order head, foot,
     * adapter. Each one pairs the property name with the JVM signature of its getter above.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.BusinessPendingDetailsActivity.class), "head", "getHead()Landroid/widget/TextView;");
        Reflection.property1(property);
        properties[0] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.BusinessPendingDetailsActivity.class), "foot", "getFoot()Landroid/view/View;");
        Reflection.property1(property);
        properties[1] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.BusinessPendingDetailsActivity.class), "adapter", "getAdapter()Lcom/lanlador/business_logistics/adapter/WaitPaymentDetailsInfoAdapter;");
        Reflection.property1(property);
        properties[2] = property;
        $$delegatedProperties = properties;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_business_pending_details;
    }

    @Override
    public void initView() {
        ((ImageView) this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityUtils.finishActivity(BusinessPendingDetailsActivity.this);
            }
        });
        TextView title = (TextView) this._$_findCachedViewById(R.id.txt_title_center);
        title.setText("审批详情");
        RecyclerView detailsList = (RecyclerView) this._$_findCachedViewById(R.id.details_list);
        detailsList.setLayoutManager(new LinearLayoutManager(this));
        detailsList = (RecyclerView) this._$_findCachedViewById(R.id.details_list);
        detailsList.setAdapter(this.getAdapter());
        // The rows are supplied first, then the header and footer are attached. These calls to
        // getHead and getFoot are what actually build those views through their lazy delegates.
        this.getAdapter().setNewData(this.infoItems);
        this.getAdapter().addHeaderView(this.getHead());
        this.getAdapter().addFooterView(this.getFoot());
        // The header text is set after the header is attached. Because getHead returns the same
        // TextView instance, the text shows in the list.
        this.getHead().setText("水费");
        // getFoot always returns the one footer view that was added to the adapter, so these
        // lookups search inside that view, not inside the activity layout.
        TextView description = (TextView) this.getFoot().findViewById(R.id.txt_des_info);
        description.setText("这里是缴纳部分费用申请说明,这里是缴纳部分费用申请说明,这里是缴纳部分费用申请说明");
        ((MultiImageView) this.getFoot().findViewById(R.id.pending_pic_list)).setList(this.pictures);
        MultiImageView pictureList = (MultiImageView) this.getFoot().findViewById(R.id.pending_pic_list);
        UiUtils.INSTANCE.bindMultiImageClick(this, pictureList);
        ((Button) this._$_findCachedViewById(R.id.btn_pay)).setOnClickListener(PendingDetailsPayClickListener.INSTANCE);
    }

    /**
     * Runs once per activity instance, before initView, so both lists are ready when the adapter
     * is wired. listOf returns read-only lists.
     */
    public BusinessPendingDetailsActivity() {
        // The amounts agree: 200.00 requested now plus 120.00 remaining equals the 320.00 due.
        // Entries built with (…) keep the default third argument instead of an
        // explicit 1, 2 or 3.
        List items = CollectionsKt.listOf(new PaymentDetailItem[]{new PaymentDetailItem("院校：", "青禾大学", 1), new PaymentDetailItem("商铺名称：", "食堂"), new PaymentDetailItem("商户姓名：", "哈哈哈", 2), new PaymentDetailItem("费用周期：", "2019-01-01 ~ 2019-01-31", 1), new PaymentDetailItem("截止日期：", "2019-02-10", 2), new PaymentDetailItem("上次抄见数：", "120吨", 1), new PaymentDetailItem("本次抄见数：", "120吨"), new PaymentDetailItem("用水量：", "140吨"), new PaymentDetailItem("单价：", "2元/吨", 2), new PaymentDetailItem("应缴金额", "320.00", 3), new PaymentDetailItem("申请本次缴纳金额：", "200.00"), new PaymentDetailItem("剩余缴纳金额：", "120.00"), new PaymentDetailItem("剩余费用缴清时间：", "2019-01-01", 2)});
        this.infoItems = items;
        // The same local variable is reused for the picture list. Each FileInfo gets an address
        // string followed by two empty strings.
        items = CollectionsKt.listOf(new FileInfo[]{new FileInfo("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1124376033,3127151225&fm=26&gp=0.jpg", "", ""), new FileInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559543443350&di=b29997961b337592f7dc65756deb9654&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201407%2F21%2F20140721112436_NRVkv.jpeg", "", ""), new FileInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559543443350&di=30129afcc21d4e583ee2a8edf3e1ee65&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20180116%2Fb353c95957204ac6aa6866bc99e830b9.jpeg", "", ""), new FileInfo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1559543443350&di=0c7aa029619d87a9094436091c22ece6&imgtype=0&src=http%3A%2F%2Fwww.guidetoiceland.is%2Fimage%2F325024%2Fx%2F0%2Faaesciseaiaaeae-blue-lagoon-10.jpg", "", "")});
        this.pictures = items;
    }
}
