/*
 * Toggles the tapped fee's chosen flag, then redraws the whole list. The item is read through
 * IncidentalsActivity.adapterOf, not from the adapter passed in, and a null item is ignored.
 * Several fees can be chosen at once, unlike the single pay-way choice.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvolia.universities_through.model.Incidentals;

/** A fee of the list is chosen or unchosen for payment. */
final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final IncidentalsActivity activity;

    ItemClickListener(IncidentalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Incidentals item = IncidentalsActivity.adapterOf(activity).getItem(position);
        if (item != null) {
            item.setChosen(!item.isChosen());
            IncidentalsActivity.adapterOf(activity).notifyDataSetChanged();
        }
    }
}
