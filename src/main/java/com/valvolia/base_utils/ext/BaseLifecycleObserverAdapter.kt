package com.valvolia.base_utils.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Passes a page's start, stop and destroy to a BaseLifecycleObserver; it stops observing once the
 * page is destroyed.
 */
class BaseLifecycleObserverAdapter(
    private val owner: LifecycleOwner,
    private val observer: BaseLifecycleObserver
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> observer.onStart(owner)
            Lifecycle.Event.ON_STOP -> observer.onStop(owner)
            Lifecycle.Event.ON_DESTROY -> {
                observer.onDestroy(owner)
                owner.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
