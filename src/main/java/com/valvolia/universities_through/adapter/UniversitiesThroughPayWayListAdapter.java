/*
 * Binds payment methods to rows with a name, an icon image and a checked or unchecked mark taken
 * from each item's chosen flag.
 */
package com.valvolia.universities_through.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.PayWay;

public final class UniversitiesThroughPayWayListAdapter extends BaseQuickAdapter<PayWay, BaseViewHolder> {
    public UniversitiesThroughPayWayListAdapter() {
        super(R.layout.pay_way_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayWay payWay) {
        if (baseViewHolder != null && payWay != null) {
            baseViewHolder.setText(R.id.txt_type_name, payWay.getTypeName());
            baseViewHolder.setImageResource(R.id.iv_icon, payWay.getIcon());
            // Setting the mark in both branches keeps recycled rows from showing a stale choice;
            // the choice itself is held by the PayWay items, not by the adapter.
            if (payWay.isChosen()) {
                baseViewHolder.setImageResource(R.id.iv_choice, R.mipmap.base_iv_choice);
            } else {
                baseViewHolder.setImageResource(R.id.iv_choice, R.mipmap.base_iv_un_choice);
            }
        }
    }
}
