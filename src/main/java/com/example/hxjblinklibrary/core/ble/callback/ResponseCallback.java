/*
 * Receives the outcome of a lock request: either a typed response or the error thrown.
 */
package com.example.hxjblinklibrary.core.ble.callback;

import com.example.hxjblinklibrary.blinkble.entity.BleResponse;

public interface ResponseCallback<T> {
    void onResponse(BleResponse<T> response);

    void onFailure(Throwable throwable);
}
