/*
 * Wraps a subscribeOn/observeOn pair as a reusable ObservableTransformer. A stream passed through
 * compose then subscribes on one scheduler and emits to downstream on the other.
 */
package com.lanlador.myriadcampuses.schedulers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/**
 * Subclasses supply the two schedulers through this protected constructor.
 */
abstract class SchedulerTransformer<T> protected constructor(
        private val subscribeOnScheduler: Scheduler,
        private val observeOnScheduler: Scheduler
) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }
}
