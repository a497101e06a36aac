/*
 * Keeps one process-wide list of payment result listeners and passes each outcome to them. Pages
 * join through addListener, or through addPayLifecycleObserver, which also removes them when they
 * are destroyed. The three notify methods call every listener present at that moment, in the order
 * they registered.
 */
package com.valvolia.base_utils.payutils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发: the pages waiting for a payment's outcome register here; the SDK result handlers
 * report success, cancel or error to all of them.
 */
public class PayListenerUtils {

    private static final PayListenerUtils instance = new PayListenerUtils();

    /**
     * Registration order is call order, and addListener keeps each listener at most once, compared
     * by equals.
     */
    private final List<PayResultListener> listeners = new ArrayList<>();

    private PayListenerUtils() {
    }

    public static PayListenerUtils getInstance() {
        return instance;
    }

    public void addListener(PayResultListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    /** Registers a page until it is destroyed. */
    public <T extends LifecycleOwner & PayResultListener> void addPayLifecycleObserver(final T owner) {
        addListener(owner);
        // The observer holds the owner, so the owner leaves the list when its lifecycle reaches
        // destroyed, with no removeListener call needed.
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                removeListener(owner);
            }
        });
    }

    public void addSuccess() {
        // The loop walks a copy, so a listener that removes itself or adds another during its
        // callback does not break it.
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }
}
