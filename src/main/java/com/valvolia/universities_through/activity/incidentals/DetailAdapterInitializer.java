/*
 * A shared, stateless Function0 whose invoke returns a new IncidentalsRecordDetailAdapter on every
 * call. A caller that wants one adapter per screen must keep the result, as a Kotlin lazy does.
 */
package com.valvolia.universities_through.activity.incidentals;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.IncidentalsRecordDetailAdapter;

/** Lazy initialiser of the incidental payment detail adapter. */
final class DetailAdapterInitializer implements Function0<IncidentalsRecordDetailAdapter> {
    static final DetailAdapterInitializer INSTANCE = new DetailAdapterInitializer();

    private DetailAdapterInitializer() {
    }

    @Override
    public IncidentalsRecordDetailAdapter invoke() {
        return new IncidentalsRecordDetailAdapter();
    }
}
