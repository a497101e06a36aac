package com.valvolia.universities_through.activity.tuition;

import android.app.Activity;
import android.view.View;
import com.valvolia.base_utils.utils.ActivityUtils;

/** Back arrow of the tuition record detail: closes the screen. */
final class DetailReturnClickListener implements View.OnClickListener {
    private final Activity activity;

    DetailReturnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.finishActivity(activity);
    }
}
