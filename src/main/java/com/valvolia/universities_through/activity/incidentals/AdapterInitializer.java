/*
 * A single stateless instance whose invoke builds a new IncidentalsListAdapter on each call. As a
 * Function0 it has the shape a Kotlin lazy takes.
 */
package com.valvolia.universities_through.activity.incidentals;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.IncidentalsListAdapter;

/** Lazy initialiser of the incidental fee list adapter. */
final class AdapterInitializer implements Function0<IncidentalsListAdapter> {
    static final AdapterInitializer INSTANCE = new AdapterInitializer();

    private AdapterInitializer() {
    }

    @Override
    public IncidentalsListAdapter invoke() {
        return new IncidentalsListAdapter();
    }
}
