/*
 * Turns a view click into a call on a shared Callback and passes a fixed position, so one callback
 * can tell apart several views that each have their own ClickListener.
 */
package com.valvolia.msgcenter.callback;

import android.view.View;

public final class ClickListener implements android.view.View.OnClickListener {
  final Callback callback;

  final int position;

  public ClickListener(Callback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View p0) {
    callback._internalCallbackOnClick(position, p0);
  }

  public static interface Callback {
    void _internalCallbackOnClick(int position, View view);
  }
}
