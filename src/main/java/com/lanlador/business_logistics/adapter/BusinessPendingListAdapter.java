/*
 * Binds BusinessPendingItem objects into business_pending_list_item rows: the type text, then the
 * fee cycle, approver and application time, each behind a fixed Chinese label, then a txt_state
 * badge. The state is read twice, once to colour the badge and once to pick its text, and both
 * passes map it the same way. "0" is blue with "审批中", "1" uses colorPrimary with "已同意", and null
 * or any other value is red with "已驳回".
 */
package com.lanlador.business_logistics.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.bean.BusinessPendingItem;

public final class BusinessPendingListAdapter extends
        BaseQuickAdapter<BusinessPendingItem, BaseViewHolder> {
    public BusinessPendingListAdapter() {
       super(R.layout.business_pending_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessPendingItem item) {
        // A null holder or item skips binding, so the row keeps the text it showed before.
        if (helper != null && item != null) {
            helper.setText(R.id.txt_type, (CharSequence)item.getType());
            helper.setText(R.id.txt_money_cycle, (CharSequence)("费用周期：" + item.getMoneyCycle()));
            helper.setText(R.id.txt_pending_person, (CharSequence)("审批人：" + item.getPendingPerson()));
            helper.setText(R.id.txt_time, (CharSequence)("申请时间：" + item.getTime()));
            // state "0": under review, "1": approved, anything else: rejected
            String state = item.getState();
            TextView stateView = (TextView)helper.getView(R.id.txt_state);
            // A null state takes the default branch. 48 is "0".hashCode(); equals
            // guards against a hash collision.
            int stateHash = state == null ? 0 : state.hashCode();
            switch (stateHash) {
                case 48:
                    if (state.equals("0")) {
                        if (stateView != null) {
                            stateView.setTextColor(ContextCompat.getColor(this.mContext, R.color.color4ff));
                        }

                        if (stateView != null) {
                            stateView.setBackgroundResource(R.drawable.blue_drawble_bg);
                        }
                        break;
                    }
                // A string whose hash is 48 but which is not "0" falls through from case 48 into
                // default, where the "1"/other test styles it.
                default:
                    if ("1".equals(state)) {
                        if (stateView != null) {
                            stateView.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorPrimary));
                        }

                        if (stateView != null) {
                            stateView.setBackgroundResource(R.drawable.color_primary_bg);
                        }
                    } else {
                        if (stateView != null) {
                            stateView.setTextColor(ContextCompat.getColor(this.mContext, R.color.colorf261));
                        }

                        if (stateView != null) {
                            stateView.setBackgroundResource(R.drawable.red_drawable_bg);
                        }
                    }
            }

            String stateText;
            // 49 is "1".hashCode(). A null state skips this switch, and a hash match whose equals
            // fails leaves it, so both end at the rejected label below.
            if ((stateText = item.getState()) != null) {
                switch (stateText.hashCode()) {
                    case 48:
                        if (stateText.equals("0")) {
                            stateText = "审批中";
                            helper.setText(R.id.txt_state, (CharSequence)stateText);
                            return;
                        }

                        break;
                    case 49:
                        if (stateText.equals("1")) {
                            stateText = "已同意";
                            helper.setText(R.id.txt_state, (CharSequence)stateText);
                            return;
                        }
                }
            }
            // Reached for null and for every state other than "0" and "1"; for example, "2" shows
            // "已驳回" in the red badge styled above.
            stateText = "已驳回";
            helper.setText(R.id.txt_state, (CharSequence)stateText);
        }
    }
}
