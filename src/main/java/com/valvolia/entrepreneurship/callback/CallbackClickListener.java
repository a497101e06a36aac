/*
 * Turns a View click into a call on ClickCallback and passes the fixed flagId given at
 * construction, so one callback object can tell several click sources apart.
 */
package com.valvolia.entrepreneurship.callback;

// OnClickListener
public final class CallbackClickListener implements android.view.View.OnClickListener {
    final ClickCallback callback;
    final int flagId;
    public CallbackClickListener(ClickCallback callback, int flagId) {
        this.callback = callback;
        this.flagId = flagId;
    }
    @Override
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(flagId, view);
    }

    public static interface ClickCallback {
        void _internalCallbackOnClick(int flagId, android.view.View view);
    }
}
