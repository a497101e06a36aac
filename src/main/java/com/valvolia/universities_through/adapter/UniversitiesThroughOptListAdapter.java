/*
 * Binds menu options to rows, setting each option's icon as the background of iv_icon and its name
 * as the label.
 */
package com.valvolia.universities_through.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.universities_through.R;
import com.valvolia.universities_through.model.UniversitiesThroughOpt;

public final class UniversitiesThroughOptListAdapter extends BaseQuickAdapter<UniversitiesThroughOpt, BaseViewHolder> {
    public UniversitiesThroughOptListAdapter() {
        super(R.layout.universities_through_opt_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UniversitiesThroughOpt universitiesThroughOpt) {
        if (baseViewHolder != null && universitiesThroughOpt != null) {
            // getIcon must return a drawable resource id, since setBackgroundRes resolves it as a
            // resource rather than a color.
            baseViewHolder.setBackgroundRes(R.id.iv_icon, universitiesThroughOpt.getIcon());
            baseViewHolder.setText(R.id.txt_name, universitiesThroughOpt.getName());
        }
    }
}
