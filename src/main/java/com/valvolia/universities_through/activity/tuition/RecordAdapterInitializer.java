/*
 * Supplies, through one shared stateless instance, a Kotlin no-argument function that creates the
 * tuition record list adapter when invoked.
 */
package com.valvolia.universities_through.activity.tuition;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.TuitionRecordListAdapter;

/** Lazy initialiser of the tuition record list adapter. */
final class RecordAdapterInitializer implements Function0<TuitionRecordListAdapter> {
    static final RecordAdapterInitializer INSTANCE = new RecordAdapterInitializer();

    private RecordAdapterInitializer() {
    }

    @Override
    public TuitionRecordListAdapter invoke() {
        return new TuitionRecordListAdapter();
    }
}
