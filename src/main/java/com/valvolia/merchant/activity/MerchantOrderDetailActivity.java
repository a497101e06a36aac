package com.valvolia.merchant.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvolia.base_utils.base.BaseActivity;
import com.valvolia.base_utils.utils.DateUtils;
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack;
import com.valvolia.merchant.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Read-only detail screen filled from a single OrderListBack.X.
 */
public final class MerchantOrderDetailActivity extends BaseActivity {
    private HashMap _$_findViewCache;
    /**
     * The order the list handed on, read on the first getBean call in initView.
     */
    private final Lazy bean$delegate = LazyKt.lazy(() -> getIntent().getSerializableExtra("order"));

    private final OrderListBack.X getBean() {
        Lazy bean$delegate = this.bean$delegate;
        return (OrderListBack.X) bean$delegate.getValue();
    }

    /**
     * Per-id view cache. A null lookup is retried on every call.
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

    @Override
    public int initLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        TextView textView = (TextView) _$_findCachedViewById(R.id.txt_title);
        textView.setText("账单详情");
        OrderListBack.X bean = getBean();
        // When the bean is null, only the back button and the title are set, and every other field
        // keeps its layout text.
        if (bean != null) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.txt_user_name);
            textView2.setText(bean.getMemberName());
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.txt_pay_money);
            // This is plain concatenation, so the amount appears exactly as returned after the
            // currency sign.
            textView3.setText("¥" + bean.getAmount());
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.txt_eat_school);
            textView4.setText(bean.getSchoolName());
            TextView textView5 = (TextView) _$_findCachedViewById(R.id.txt_eat_room);
            textView5.setText(bean.getCanteenName());
            TextView textView6 = (TextView) _$_findCachedViewById(R.id.txt_eat_window);
            textView6.setText(bean.getWindowName());
            TextView textView7 = (TextView) _$_findCachedViewById(R.id.txt_pay_way);
            textView7.setText(bean.getPaymentMethodName());
            TextView textView8 = (TextView) _$_findCachedViewById(R.id.txt_pay_time);
            textView8.setText(DateUtils.Companion.formatMillis(bean.getCreatedTime(), DateUtils.Companion.getDateTimeSecondFormat()));
            TextView textView9 = (TextView) _$_findCachedViewById(R.id.txt_order_num);
            textView9.setText(bean.getOrderId());
        }
    }
}
