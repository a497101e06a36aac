/*
 * Binds WaitPayRecordBean objects into business_wait_pay_record_list_item rows: the type and state
 * text, a colour for the state, the charge cycle, the end time and the amount in 元. The state
 * picks the colour: "待缴费" gets colorff8, "未缴清" color4ff, "已欠费" colorf261, and null or any other
 * state color66. Every path sets the same three remaining fields, so only the colour differs
 * between them.
 */
package com.lanlador.business_logistics.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.bean.WaitPayRecordBean;

public final class WaitPayRecordAdapter extends BaseQuickAdapter<WaitPayRecordBean, BaseViewHolder> {


    public WaitPayRecordAdapter() {
        super(R.layout.business_wait_pay_record_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPayRecordBean item) {
        if (helper != null && item != null) {
            helper.setText(R.id.txt_pay_record_type, (CharSequence)item.getType());
            // The state string is shown as given; only its colour is derived from it.
            helper.setText(R.id.txt_pay_record_state, (CharSequence)item.getState());
            int stateViewId = R.id.txt_pay_record_state;
            String state;
            Context context;
            int value;
            if ((state = item.getState()) != null) {
                value = state.hashCode();
                // Each case constant is compared with state.hashCode(), and the equals call inside
                // the case confirms the exact literal before the colour is applied.
                switch (value) {
                    case 24544970:
                        if (state.equals("待缴费")) {
                            context = this.mContext;
                            value = ContextCompat.getColor(context, R.color.colorff8);
                            helper.setTextColor(stateViewId, value);
                            helper.setText(R.id.txt_charge_cycle, (CharSequence)item.getChargeCycle());
                            helper.setText(R.id.txt_end_time, (CharSequence)item.getEndTime());
                            // The amount is suffixed with "元"; a null getMoney() shows as "null元".
                            helper.setText(R.id.txt_wait_money, (CharSequence)(item.getMoney() + "元"));
                            return;
                        }
                    // default sits between the cases, so an unknown hash jumps here and breaks
                    // out. A hash match whose equals fails falls through: case 24544970 into
                    // default, and case 26417659 into the next case, whose equals also fails.
                    // Every such path reaches the grey fallback below.
                    default:
                        break;
                    case 26417659:
                        if (state.equals("未缴清")) {
                            context = this.mContext;
                            value = ContextCompat.getColor(context, R.color.color4ff);
                            helper.setTextColor(stateViewId, value);
                            helper.setText(R.id.txt_charge_cycle, (CharSequence)item.getChargeCycle());
                            helper.setText(R.id.txt_end_time, (CharSequence)item.getEndTime());
                            helper.setText(R.id.txt_wait_money, (CharSequence)(item.getMoney() + "元"));
                            return;
                        }
                    case 23998347:
                        if (state.equals("已欠费")) {
                            context = this.mContext;
                            value = ContextCompat.getColor(context, R.color.colorf261);
                            helper.setTextColor(stateViewId, value);
                            helper.setText(R.id.txt_charge_cycle, (CharSequence)item.getChargeCycle());
                            helper.setText(R.id.txt_end_time, (CharSequence)item.getEndTime());
                            helper.setText(R.id.txt_wait_money, (CharSequence)(item.getMoney() + "元"));
                            return;
                        }
                }
            }

            // This is the fallback for a null state or any text outside the three literals:
            // color66 plus the same cycle, end time and amount fields.
            context = this.mContext;
            value = ContextCompat.getColor(context, R.color.color66);
            helper.setTextColor(stateViewId, value);
            helper.setText(R.id.txt_charge_cycle, (CharSequence)item.getChargeCycle());
            helper.setText(R.id.txt_end_time, (CharSequence)item.getEndTime());
            helper.setText(R.id.txt_wait_money, (CharSequence)(item.getMoney() + "元"));
        }
    }
}
