/*
 * A shared, stateless listener. Any click starts UniversitiesThroughPayActivity through
 * ActivityUtils, ignoring which view was clicked and passing no extras, so the pay screen receives
 * no fee selection.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import com.valvolia.base_utils.utils.ActivityUtils;
import com.valvolia.universities_through.activity.UniversitiesThroughPayActivity;

/** The list's footer button goes on to payment. */
final class FootClickListener implements View.OnClickListener {
    static final FootClickListener INSTANCE = new FootClickListener();

    private FootClickListener() {
    }

    @Override
    public void onClick(View view) {
        ActivityUtils.startActivity(UniversitiesThroughPayActivity.class);
    }
}
