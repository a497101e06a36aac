/*
 * Binds one order record to a list row, showing its creation time, a shortened order number, the
 * amount and a payment-method icon. The framework calls convert once per visible row, passing the
 * row's view holder and its record, and nothing is kept between calls.
 */
package com.valvolia.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.base_utils.utils.DateUtils;
import com.valvolia.base_utils.mvp.back.merchant.OrderListBack;
import com.valvolia.merchant.R;

/**
 * 商户号/账户订单列表
 */
public final class MerchantOrderListAdapter extends BaseQuickAdapter<OrderListBack.X, BaseViewHolder> {

    public MerchantOrderListAdapter() {
        super(R.layout.merchant_order_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBack.X item) {
        // A null holder or record leaves the row as it was, with no text or icon changed.
        if (helper == null || item == null) return;
        //订单时间
        helper.setText(R.id.txt_order_time, DateUtils.Companion.formatMillis(item.getCreatedTime(), DateUtils.Companion.getDateFormat()));
        //订单号
        CharSequence orderNum = item.getOrderId().subSequence(12, item.getOrderId().length());
        // The order number drops the first 12 characters of the id, so a 20-character id shows its
        // last 8. The id must be at least 12 characters long.
        helper.setText(R.id.txt_order_num, orderNum);
        //订单金额
        helper.setText(R.id.txt_order_money, item.getAmount());
        //支付图标
        switch (item.getPaymentMethod()) {
            // The method code is matched as a string, so the getter must not return null.
            case "2":
                //支付宝支付
                helper.setImageResource(R.id.txt_pay_way, R.mipmap.icon_order_alipay);
                break;
            case "3":
                //微信支付
                helper.setImageResource(R.id.txt_pay_way, R.mipmap.icon_order_wechat);
                break;
            case "1":
                //餐券支付
                helper.setImageResource(R.id.txt_pay_way, R.mipmap.icon_order_ticket);
                break;
            case "5":
                //余额支付
                helper.setImageResource(R.id.txt_pay_way, R.mipmap.icon_balance02);
                break;
            // Any code not listed above, including an empty one, gets the bank icon.
            default:
                //银行支付
                helper.setImageResource(R.id.txt_pay_way, R.mipmap.icon_order_bank);
                break;
        }

    }

}
