/*
 * Binds per-year tuition entries to rows showing year, amount due, amount paid and payment state.
 * The state is colored by exact match: 已缴清 gets colorPrimary, 已欠费 gets colorf261, and any other
 * text gets color99.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.TuitionInfo;

public final class TuitionInfoListAdapter extends BaseQuickAdapter<TuitionInfo, BaseViewHolder> {
    public TuitionInfoListAdapter() {
        super(R.layout.tuition_info_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TuitionInfo tuitionInfo) {
        if (baseViewHolder != null && tuitionInfo != null) {
            baseViewHolder.setText(R.id.txt_tuition_year, tuitionInfo.getYear());
            StringBuilder sb = new StringBuilder();
            // Each amount is shown as its label (应缴： or 实缴：) followed directly by the value's
            // string form, with no space in between.
            sb.append("应缴：");
            sb.append(tuitionInfo.getShouldPay());
            baseViewHolder.setText(R.id.txt_should_pay, sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("实缴：");
            sb2.append(tuitionInfo.getActualPay());
            baseViewHolder.setText(R.id.txt_actual_pay, sb2.toString());
            baseViewHolder.setText(R.id.txt_pay_state, tuitionInfo.getPayState());
            String payState = tuitionInfo.getPayState();
            // The outer test on hashCode separates the two known states. Each branch still
            // confirms with equals, so an unrelated string that shares a hash falls through to
            // color99.
            int hashCode = payState.hashCode();
            if (hashCode != 23998347) {
                if (hashCode == 24149699 && payState.equals("已缴清")) {
                    baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.colorPrimary));
                } else {
                    baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.color99));
                }
            } else if (payState.equals("已欠费")) {
                baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.colorf261));
            } else {
                baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.color99));
            }
        }
    }
}
