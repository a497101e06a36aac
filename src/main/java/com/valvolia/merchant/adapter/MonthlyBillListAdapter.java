/*
 * Fills one monthly bill row with the month's date and a money/count pair for the total and for
 * each payment channel. The five channel blocks follow one pattern. A missing channel object shows
 * "0.00" and "0", otherwise its money and count values are shown.
 */
package com.valvolia.merchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.base_utils.mvp.back.merchant.MonthlyBillInfoBack;
import com.valvolia.merchant.R;

/**
 * 月账单列表
 */
public final class MonthlyBillListAdapter extends BaseQuickAdapter<MonthlyBillInfoBack.Total, BaseViewHolder> {

    public MonthlyBillListAdapter() {
        super(R.layout.monthly_bill_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyBillInfoBack.Total item) {
        // A null holder or record skips binding entirely, so the row keeps whatever a reused view
        // showed before.
        if (helper == null || item == null) return;
        helper.setText(R.id.txt_date, item.getDate());

        // The overall totals use the same null fallback as the per-channel blocks below.
        if (item.getCounts() == null) {
            helper.setText(R.id.txt_count_money, "0.00");
            helper.setText(R.id.txt_count_count, "0");
        } else {
            // String.valueOf shows the value as its type prints it, so this text is not padded to
            // two decimals like the "0.00" fallback.
            helper.setText(R.id.txt_count_money, String.valueOf(item.getCounts().getMoney()));
            helper.setText(R.id.txt_count_count, String.valueOf(item.getCounts().getCount()));
        }

        // Each channel is checked separately, so one missing channel zeroes only its own pair of
        // fields.
        if (item.getAlipay() == null) {
            helper.setText(R.id.txt_alipay_money, "0.00");
            helper.setText(R.id.txt_alipay_count, "0");
        } else {
            helper.setText(R.id.txt_alipay_money, String.valueOf(item.getAlipay().getMoney()));
            helper.setText(R.id.txt_alipay_count, String.valueOf(item.getAlipay().getCount()));
        }

        if (item.getWechat() == null) {
            helper.setText(R.id.txt_wx_money, "0.00");
            helper.setText(R.id.txt_wx_count, "0");
        } else {
            helper.setText(R.id.txt_wx_money, String.valueOf(item.getWechat().getMoney()));
            helper.setText(R.id.txt_wx_count, String.valueOf(item.getWechat().getCount()));
        }

        // The account channel fills the txt_account fields.
        if (item.getAccount() == null) {
            helper.setText(R.id.txt_account_money, "0.00");
            helper.setText(R.id.txt_account_count, "0");
        } else {
            helper.setText(R.id.txt_account_money, String.valueOf(item.getAccount().getMoney()));
            helper.setText(R.id.txt_account_count, String.valueOf(item.getAccount().getCount()));
        }

        // The meal-ticket channel is the last block, and the row shows all five pairs plus the
        // date.
        if (item.getMealTicket() == null) {
            helper.setText(R.id.txt_ticket_money, "0.00");
            helper.setText(R.id.txt_ticket_count, "0");
        } else {
            helper.setText(R.id.txt_ticket_money, String.valueOf(item.getMealTicket().getMoney()));
            helper.setText(R.id.txt_ticket_count, String.valueOf(item.getMealTicket().getCount()));
        }
    }

}
