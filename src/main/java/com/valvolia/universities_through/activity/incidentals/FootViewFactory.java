/*
 * Each invoke builds a new TextView in the detail activity with fixed text. Its padding is 32 left
 * and right and 24 top and bottom, in pixels as setPadding takes them, and the text never depends
 * on a record.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

/** Lazy initialiser of the detail list's footer (the record state). */
final class FootViewFactory implements Function0<View> {
    private final IncidentalsRecordDetailActivity activity;

    FootViewFactory(IncidentalsRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View invoke() {
        TextView view = new TextView(activity);
        view.setText("交易成功");
        view.setPadding(32, 24, 32, 24);
        return view;
    }
}
