/*
 * Binds type/value pairs of a tuition detail to rows, tinting the value only when the item carries
 * a color resource id.
 */
package com.valvolia.universities_through.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.TuitionDetailItem;

public final class TuitionDetailItemAdapter extends BaseQuickAdapter<TuitionDetailItem, BaseViewHolder> {
    public TuitionDetailItemAdapter() {
        super(R.layout.tuition_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TuitionDetailItem tuitionDetailItem) {
        if (baseViewHolder != null && tuitionDetailItem != null) {
            baseViewHolder.setText(R.id.txt_item_type, tuitionDetailItem.getType());
            baseViewHolder.setText(R.id.txt_item_value, tuitionDetailItem.getValue());
            // The Integer holds a color resource id, not a color value; ContextCompat.getColor
            // resolves it against this adapter's context.
            Integer colorRes = tuitionDetailItem.getValueColor();
            // A null color skips setTextColor entirely, leaving whatever color the value view
            // currently has.
            if (colorRes != null) {
                baseViewHolder.setTextColor(R.id.txt_item_value, ContextCompat.getColor(this.mContext, colorRes.intValue()));
            }
        }
    }
}
