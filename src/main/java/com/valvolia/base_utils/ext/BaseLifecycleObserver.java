/*
 * Declares start, stop and destroy callbacks that each receive the lifecycle owner, added to the
 * LifecycleObserver contract.
 */
package com.valvolia.base_utils.ext;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface BaseLifecycleObserver extends LifecycleObserver {

    public void onStart(LifecycleOwner owner);

    public void onStop(LifecycleOwner owner);

    public void onDestroy(LifecycleOwner owner);
}
