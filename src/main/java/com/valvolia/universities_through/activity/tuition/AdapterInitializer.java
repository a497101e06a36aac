/*
 * One shared, stateless instance whose invoke builds a new TuitionInfoListAdapter each time. It
 * has the Function0 shape a Kotlin lazy takes.
 */
package com.valvolia.universities_through.activity.tuition;

import kotlin.jvm.functions.Function0;
import com.valvolia.universities_through.adapter.TuitionInfoListAdapter;

/** Lazy initialiser of the tuition list adapter. */
final class AdapterInitializer implements Function0<TuitionInfoListAdapter> {
    static final AdapterInitializer INSTANCE = new AdapterInitializer();

    private AdapterInitializer() {
    }

    @Override
    public TuitionInfoListAdapter invoke() {
        return new TuitionInfoListAdapter();
    }
}
