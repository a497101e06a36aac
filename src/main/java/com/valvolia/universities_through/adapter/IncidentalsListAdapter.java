/*
 * Binds selectable incidental fee items to rows, showing type and amount and choosing a checked or
 * unchecked mipmap for iv_choice from each item's chosen flag.
 */
package com.valvolia.universities_through.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.Incidentals;

public final class IncidentalsListAdapter extends BaseQuickAdapter<Incidentals, BaseViewHolder> {
    public IncidentalsListAdapter() {
        super(R.layout.incidentals_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Incidentals incidentals) {
        if (baseViewHolder != null && incidentals != null) {
            baseViewHolder.setText(R.id.txt_incidentals_type, incidentals.getIncidentalsType());
            // The amount is shown as the plain string form of getMoney(), with no sign or label.
            baseViewHolder.setText(R.id.txt_incidentals_money, String.valueOf(incidentals.getMoney()));
            // Both branches set the image, so a recycled row never keeps the previous item's
            // selection mark.
            if (incidentals.isChosen()) {
                baseViewHolder.setImageResource(R.id.iv_choice, R.mipmap.base_iv_choice);
            } else {
                baseViewHolder.setImageResource(R.id.iv_choice, R.mipmap.base_iv_un_choice);
            }
        }
    }
}
