/*
 * Binds incidental fee payment records to rows with type, minus-prefixed amount, time and state.
 * The state is colored colorf261 when it contains 失败 and color99 otherwise.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.IncidentalsRecord;

import kotlin.text.StringsKt;

public final class IncidentalsRecordListAdapter extends BaseQuickAdapter<IncidentalsRecord, BaseViewHolder> {
    public IncidentalsRecordListAdapter() {
        super(R.layout.incidentals_record_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IncidentalsRecord incidentalsRecord) {
        // Rows are left unchanged when the holder or the item is null.
        if (baseViewHolder != null && incidentalsRecord != null) {
            baseViewHolder.setText(R.id.txt_type_name, incidentalsRecord.getTypeName());
            StringBuilder sb = new StringBuilder();
            // The minus sign goes in front of the string form of getMoney(), so the amount reads
            // as money paid out.
            sb.append("-");
            sb.append(incidentalsRecord.getMoney());
            baseViewHolder.setText(R.id.txt_record_money, sb.toString());
            baseViewHolder.setText(R.id.txt_record_time, incidentalsRecord.getTime());
            baseViewHolder.setText(R.id.txt_record_state, incidentalsRecord.getState());
            // This is a substring match, so any state text containing 失败 takes the colorf261
            // branch. Unlike the certificate record list, there is no separate case for 等待.
            if (StringsKt.contains(incidentalsRecord.getState(), "失败", false)) {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.colorf261));
            } else {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.color99));
            }
        }
    }
}
