/*
 * A shared, stateless Function0 that returns a new IncidentalsRecordListAdapter on every invoke. A
 * Kotlin lazy wrapping it yields one adapter per holder, while direct calls yield a new adapter
 * each time.
 */
package com.valvolia.universities_through.activity.incidentals;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.IncidentalsRecordListAdapter;

/** Lazy initialiser of the incidental payment record adapter. */
final class RecordAdapterInitializer implements Function0<IncidentalsRecordListAdapter> {
    static final RecordAdapterInitializer INSTANCE = new RecordAdapterInitializer();

    private RecordAdapterInitializer() {
    }

    @Override
    public IncidentalsRecordListAdapter invoke() {
        return new IncidentalsRecordListAdapter();
    }
}
