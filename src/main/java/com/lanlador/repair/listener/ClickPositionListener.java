/*
 * Forwards each click to a ClickCallback together with the fixed position given at construction,
 * so one callback object can tell apart clicks from several views.
 */
package com.lanlador.repair.listener;

import android.view.View;

public final class ClickPositionListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {

        void _internalCallbackOnClick(int position, View view);
    }

    public ClickPositionListener(ClickCallback _callback, int _position) {
        callback = _callback;
        position = _position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }
}
