/*
 * Supplies, through one shared stateless instance, a Kotlin no-argument function that creates the
 * tuition detail list adapter when invoked.
 */
package com.valvolia.universities_through.activity.tuition;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.TuitionDetailItemAdapter;

/** Lazy initialiser of the tuition detail adapter. */
final class DetailAdapterInitializer implements Function0<TuitionDetailItemAdapter> {
    static final DetailAdapterInitializer INSTANCE = new DetailAdapterInitializer();

    private DetailAdapterInitializer() {
    }

    @Override
    public TuitionDetailItemAdapter invoke() {
        return new TuitionDetailItemAdapter();
    }
}
