/*
 * Builds a plain Button in the given activity's context with fixed text. Each invoke makes a new
 * button that is not attached to any layout.
 */
package com.valvolia.universities_through.activity.incidentals;

import android.widget.Button;
import kotlin.jvm.functions.Function0;

/** Lazy initialiser of the list's footer button (去缴费). */
final class FootButtonFactory implements Function0<Button> {
    private final IncidentalsActivity activity;

    FootButtonFactory(IncidentalsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Button invoke() {
        Button button = new Button(activity);
        button.setText("去缴费");
        return button;
    }
}
