/*
 * Handles taps on the tuition list's rows by starting the tuition detail screen through
 * ActivityUtils.
 */
package com.valvolia.universities_through.activity.tuition;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.base_utils.utils.ActivityUtils;

/** A school year of the tuition list opens the tuition detail. */
final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final Object owner;

    ItemClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityUtils.startActivity(TuitionDetailActivity.class);
    }
}
