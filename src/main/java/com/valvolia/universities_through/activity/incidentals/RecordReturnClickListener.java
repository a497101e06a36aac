package com.valvolia.universities_through.activity.incidentals;

import android.app.Activity;
import android.view.View;
import com.valvolia.base_utils.utils.ActivityUtils;

/** Back arrow of the incidental payment records: closes the screen. */
final class RecordReturnClickListener implements View.OnClickListener {
    private final Activity activity;

    RecordReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.finishActivity(activity);
    }
}
