/*
 * Every tapped record opens IncidentalsRecordDetailActivity the same way. Neither position nor
 * adapter is read and no extras are passed, so the detail screen cannot tell which record was
 * tapped.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

/** A payment record opens its detail. */
final class RecordItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final Object owner;

    RecordItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityUtils.startActivity(IncidentalsRecordDetailActivity.class);
    }
}
