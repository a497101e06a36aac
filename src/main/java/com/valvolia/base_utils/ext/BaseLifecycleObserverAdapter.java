/*
 * Registered on an owner's lifecycle, this adapter hands each BaseLifecycleObserver callback the
 * event's source, and uses the stored owner only to unregister itself.
 */
package com.valvolia.base_utils.ext;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hands the owner's start, stop and destroy events to a BaseLifecycleObserver, and stops
 * observing once the owner is destroyed.
 */
public class BaseLifecycleObserverAdapter implements LifecycleEventObserver {

    private final LifecycleOwner owner;

    private final BaseLifecycleObserver observer;

    public BaseLifecycleObserverAdapter(LifecycleOwner owner, BaseLifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                observer.onStart(source);
                break;
            case ON_STOP:
                observer.onStop(source);
                break;
            case ON_DESTROY:
                observer.onDestroy(source);
                // Removing itself after ON_DESTROY drops the lifecycle's reference to this adapter
                // and its observer; this needs the stored owner to be the one the adapter was
                // added to, or the removal misses.
                owner.getLifecycle().removeObserver(this);
                break;
            default:
                break;
        }
    }
}
