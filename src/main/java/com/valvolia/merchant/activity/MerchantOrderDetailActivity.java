/*
 * Shows the details of one order. The OrderListBack.X passed under the "order" extra fills the
 * member name, the amount after a ¥ sign, the school, canteen, window, payment method, formatted
 * creation time and order id. The back button closes the screen.
 */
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

public final class MerchantOrderDetailActivity extends BaseActivity {
    /**
     * Maps view ids to views; the map is created on the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * The order the list handed on, read on the first getBean call in initView.
     */
    private final Lazy bean$delegate = LazyKt.lazy(() -> getIntent().getSerializableExtra("order"));

    /**
     * Returns null when the intent has no "order" extra; a value of another type fails at the
     * cast.
     */
    private final OrderListBack.X getBean() {
        return (OrderListBack.X) this.bean$delegate.getValue();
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

    @Override
    public int initLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void initView() {
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(v -> finish());
        TextView titleText = (TextView) _$_findCachedViewById(R.id.txt_title);
        titleText.setText("账单详情");
        OrderListBack.X bean = getBean();
        // With no order, only the title and back button are set up, and every detail field is left
        // untouched.
        if (bean != null) {
            TextView userNameText = (TextView) _$_findCachedViewById(R.id.txt_user_name);
            userNameText.setText(bean.getMemberName());
            TextView payMoneyText = (TextView) _$_findCachedViewById(R.id.txt_pay_money);
            // The amount is appended as returned, so no rounding or fixed number of decimals is
            // applied here.
            payMoneyText.setText("¥" + bean.getAmount());
            TextView eatSchoolText = (TextView) _$_findCachedViewById(R.id.txt_eat_school);
            eatSchoolText.setText(bean.getSchoolName());
            TextView eatRoomText = (TextView) _$_findCachedViewById(R.id.txt_eat_room);
            eatRoomText.setText(bean.getCanteenName());
            TextView eatWindowText = (TextView) _$_findCachedViewById(R.id.txt_eat_window);
            eatWindowText.setText(bean.getWindowName());
            TextView payWayText = (TextView) _$_findCachedViewById(R.id.txt_pay_way);
            payWayText.setText(bean.getPaymentMethodName());
            TextView payTimeText = (TextView) _$_findCachedViewById(R.id.txt_pay_time);
            // The creation time goes through DateUtils with its date-time-second pattern before it
            // is shown.
            payTimeText.setText(DateUtils.Companion.formatMillis(bean.getCreatedTime(), DateUtils.Companion.getDateTimeSecondFormat()));
            TextView orderNumText = (TextView) _$_findCachedViewById(R.id.txt_order_num);
            orderNumText.setText(bean.getOrderId());
        }
    }
}
