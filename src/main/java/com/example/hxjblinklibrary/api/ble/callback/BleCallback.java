package com.example.hxjblinklibrary.api.ble.callback;

import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.profile.data.common.HxbleError;

/**
 * The results of one lock command (T: the type of the result body), or its failure.
 */
public interface BleCallback<T> {
    void onSuccess(BleResult result);

    void onFailure(HxbleError error);
}
