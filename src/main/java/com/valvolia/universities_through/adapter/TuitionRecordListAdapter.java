/*
 * Binds tuition payment records to rows with type name, minus-prefixed amount, time and state. The
 * state is colored colorf261 when it contains 失败 and color99 otherwise; TuitionRecordActivity
 * supplies its records.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.TuitionRecord;

import kotlin.text.StringsKt;

public final class TuitionRecordListAdapter extends BaseQuickAdapter<TuitionRecord, BaseViewHolder> {
    public TuitionRecordListAdapter() {
        super(R.layout.tuition_record_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TuitionRecord tuitionRecord) {
        if (baseViewHolder != null && tuitionRecord != null) {
            baseViewHolder.setText(R.id.txt_type_name, tuitionRecord.getTypeName());
            StringBuilder sb = new StringBuilder();
            // The minus sign is prepended to the string form of getMoney(), so each payment reads
            // as money paid out.
            sb.append("-");
            sb.append(tuitionRecord.getMoney());
            baseViewHolder.setText(R.id.txt_record_money, sb.toString());
            baseViewHolder.setText(R.id.txt_record_time, tuitionRecord.getTime());
            baseViewHolder.setText(R.id.txt_record_state, tuitionRecord.getState());
            // With the activity's sample data only the 交易失败 record matches; 交易成功 and 交易关闭 both get
            // color99.
            if (StringsKt.contains(tuitionRecord.getState(), "失败", false)) {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.colorf261));
            } else {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.color99));
            }
        }
    }
}
