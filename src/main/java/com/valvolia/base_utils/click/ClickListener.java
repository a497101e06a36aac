/*
 * Forwards a view click to a Callback together with the fixed integer position given at
 * construction, so one callback can tell several click sources apart.
 */
package com.valvolia.base_utils.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
  final ClickListener.Callback callback;

  final int position;

  public ClickListener(ClickListener.Callback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(android.view.View view) {
    callback._internalCallbackOnClick(position, view);
  }

  public interface Callback {
    void _internalCallbackOnClick(int position, android.view.View view) ;
  }
}
