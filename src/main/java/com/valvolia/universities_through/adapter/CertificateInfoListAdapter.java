/*
 * Binds certificate entries to list rows, showing type, end time and payment state. The state is
 * colored colorPrimary only when it equals 进行中, and color99 otherwise.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.CertificateInfo;

public final class CertificateInfoListAdapter extends BaseQuickAdapter<CertificateInfo, BaseViewHolder> {
    public CertificateInfoListAdapter() {
        super(R.layout.certificate_info_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CertificateInfo certificateInfo) {
        // A null holder or a null item leaves the row untouched.
        if (baseViewHolder != null && certificateInfo != null) {
            baseViewHolder.setText(R.id.txt_certificate_type, certificateInfo.getCertificateType());
            baseViewHolder.setText(R.id.txt_end_time, certificateInfo.getEndTime());
            baseViewHolder.setText(R.id.txt_pay_state, certificateInfo.getPayState());
            String state = certificateInfo.getPayState();
            // The hash test is a quick pre-check; only an exact equals match takes the
            // colorPrimary branch. Any other state, including one that merely contains 进行中 among
            // other text, falls to color99.
            if (state.hashCode() != 36492412 || !state.equals("进行中")) {
                baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.color99));
            } else {
                baseViewHolder.setTextColor(R.id.txt_pay_state, ContextCompat.getColor(this.mContext, R.color.colorPrimary));
            }
        }
    }
}
