/*
 * Shows the details of a completed payment as a list: a lazily built header view sits above rows
 * made from a fixed list of label/value items created in the constructor. initView wires the back
 * button and the title, attaches the adapter, adds the header and only then supplies the items.
 * Unlike the pending-details screen, there is no footer and no picture grid, and the header is
 * typed as a plain View whose content comes entirely from its provider.
 */
package com.lanlador.business_logistics.activity;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.adapter.PaymentRecordDetailsInfoAdapter;
import com.lanlador.business_logistics.bean.PaymentDetailItem;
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
 * 缴费记录-缴费详情界面
 */
public final class PaymentRecordDetailsActivity extends BaseActivity {
    /**
     * The header provider receives this activity and the adapter provider is a shared INSTANCE.
     * Each runs only on the first getValue of its delegate.
     */
    private final Lazy head$delegate = LazyKt.lazy(new RecordDetailsHeadProvider(this));
    private final Lazy adapter$delegate = LazyKt.lazy(RecordDetailsAdapterProvider.INSTANCE);
    private final List<PaymentDetailItem> infoItems;
    private HashMap cachedViews;

    private final View getHead() {
        return (View) this.head$delegate.getValue();
    }

    private final PaymentRecordDetailsInfoAdapter getAdapter() {
        return (PaymentRecordDetailsInfoAdapter) this.adapter$delegate.getValue();
    }

    /**
     * Caches views by id. A null result is stored but never served as a hit, so ids missing from
     * the layout are searched again on every call.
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
     * Property references for head and adapter, in the same order as the delegate fields above.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.PaymentRecordDetailsActivity.class), "head", "getHead()Landroid/view/View;");
        Reflection.property1(property);
        properties[0] = property;
        property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(com.lanlador.business_logistics.activity.PaymentRecordDetailsActivity.class), "adapter", "getAdapter()Lcom/lanlador/business_logistics/adapter/PaymentRecordDetailsInfoAdapter;");
        Reflection.property1(property);
        properties[1] = property;
        $$delegatedProperties = properties;
    }

    @Override
    public int initLayout() {
        return R.layout.activity_payment_record_details;
    }

    @Override
    public void initView() {
        ((ImageView) this._$_findCachedViewById(R.id.iv_return)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityUtils.finishActivity(PaymentRecordDetailsActivity.this);
            }
        });
        TextView title = (TextView) this._$_findCachedViewById(R.id.txt_title_center);
        title.setText("缴费详情");
        RecyclerView detailsList = (RecyclerView) this._$_findCachedViewById(R.id.details_list);
        detailsList.setLayoutManager(new LinearLayoutManager(this));
        detailsList = (RecyclerView) this._$_findCachedViewById(R.id.details_list);
        detailsList.setAdapter(this.getAdapter());
        // Here the header is added before setNewData, the reverse of the pending-details screen.
        // This first call to getHead is what builds the header view.
        this.getAdapter().addHeaderView(this.getHead());
        this.getAdapter().setNewData(this.infoItems);
    }

    public PaymentRecordDetailsActivity() {
        // 200.00 paid plus 120.00 still due equals the 320.00 owed, with a 0.00 discount. Labels
        // here carry no trailing colon, unlike the pending screen's items. (…) keeps
        // the default third argument.
        List items = CollectionsKt.listOf(new PaymentDetailItem[]{new PaymentDetailItem("院校", "青禾大学", 1), new PaymentDetailItem("商铺名称", "食堂"), new PaymentDetailItem("商户姓名", "哈哈哈", 2), new PaymentDetailItem("费用周期", "2019-01-01 ~ 2019-01-31", 1), new PaymentDetailItem("截止时间", "2019-02-10"), new PaymentDetailItem("本次抄见数", "120吨"), new PaymentDetailItem("用水量", "140吨"), new PaymentDetailItem("单价", "2元/吨", 2), new PaymentDetailItem("应缴费用", "320.00", 1), new PaymentDetailItem("已缴费用", "200.00"), new PaymentDetailItem("待缴费用", "120.00"), new PaymentDetailItem("优惠金额", "0.00", 2), new PaymentDetailItem("缴费时间", "2019-02-08 12:00:00", 1), new PaymentDetailItem("付款方式", "支付宝"), new PaymentDetailItem("订单号", "20190101213123", 2)});
        // There are fifteen items. Their third argument takes the values 1 and 2, but never 3.
        this.infoItems = items;
    }
}
