/*
 * Binds certificate payment records to list rows: type name, amount with a leading minus sign,
 * time and state text. The state is colored by substring checks on its text.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.CertificateRecord;

import kotlin.text.StringsKt;

public final class CertificateRecordListAdapter extends BaseQuickAdapter<CertificateRecord, BaseViewHolder> {
    public CertificateRecordListAdapter() {
        super(R.layout.certificate_record_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CertificateRecord certificateRecord) {
        if (baseViewHolder != null && certificateRecord != null) {
            baseViewHolder.setText(R.id.txt_type_name, certificateRecord.getTypeName());
            StringBuilder sb = new StringBuilder();
            // The minus sign is prepended to whatever text StringBuilder produces for getMoney(),
            // so every amount reads as money paid out.
            sb.append("-");
            sb.append(certificateRecord.getMoney());
            baseViewHolder.setText(R.id.txt_record_money, sb.toString());
            baseViewHolder.setText(R.id.txt_record_time, certificateRecord.getTime());
            baseViewHolder.setText(R.id.txt_record_state, certificateRecord.getState());
            // Checks run in order: a state containing 失败 wins over one containing 等待, so a state
            // holding both gets colorf261. 等待 alone gets colorff8, and anything else gets color99.
            if (StringsKt.contains(certificateRecord.getState(), "失败", false)) {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.colorf261));
            } else if (StringsKt.contains(certificateRecord.getState(), "等待", false)) {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.colorff8));
            } else {
                baseViewHolder.setTextColor(R.id.txt_record_state, ContextCompat.getColor(this.mContext, R.color.color99));
            }
        }
    }
}
