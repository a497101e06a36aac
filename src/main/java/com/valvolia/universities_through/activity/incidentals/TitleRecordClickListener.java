package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import com.valvolia.base_utils.utils.ActivityUtils;

/** 交费记录 in the title bar opens the incidental payment records. */
final class TitleRecordClickListener implements View.OnClickListener {
    static final TitleRecordClickListener INSTANCE = new TitleRecordClickListener();

    private TitleRecordClickListener() {
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.startActivity(IncidentalsRecordActivity.class);
    }
}
