/*
 * Gives the app one shared BlinkyManager and four lock commands whose results come back as
 * BleResponse values. Each command forwards its action to the manager with a BleCallback built by
 * adapt. On success that callback copies the result code and casts the body to the caller's type;
 * on failure it turns the HxbleError into a Throwable.
 */
package com.example.hxjblinklibrary.blinkble;

import android.content.Context;

import com.example.hxjblinklibrary.api.ble.callback.BleCallback;
import com.example.hxjblinklibrary.blinkble.entity.BleResponse;
import com.example.hxjblinklibrary.blinkble.entity.BleResult;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.AddLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.DelLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockKeyAction;
import com.example.hxjblinklibrary.blinkble.entity.requestaction.SyncLockRecordAction;
import com.example.hxjblinklibrary.blinkble.entity.reslut.AddLockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockKeyResult;
import com.example.hxjblinklibrary.blinkble.entity.reslut.LockLogResult;
import com.example.hxjblinklibrary.blinkble.profile.data.common.HxbleError;
import com.example.hxjblinklibrary.core.ble.callback.ResponseCallback;

import app.ble.BlinkyManager;

/**
 * The app's entry to the lock: one BlinkyManager for the process, its results handed on as
 * responses.
 */
public class BlinkyClient {
    /**
     * Set by the first getInstance call and kept for the process; later calls ignore the Context
     * they pass.
     */
    private static BlinkyClient instance;
    private final BlinkyManager manager;

    private BlinkyClient(Context context) {
        manager = new BlinkyManager(context);
    }

    /**
     * synchronized so that two threads calling for the first time at once still end up sharing one
     * instance.
     */
    public static synchronized BlinkyClient getInstance(Context context) {
        if (instance == null) {
            instance = new BlinkyClient(context);
        }
        return instance;
    }

    public void addLockKey(AddLockKeyAction action, ResponseCallback<AddLockKeyResult> callback) {
        manager.addLockKey(action, adapt(callback));
    }

    public void delLockKey(DelLockKeyAction action, ResponseCallback<String> callback) {
        manager.delLockKey(action, adapt(callback));
    }

    public void syncLockKey(SyncLockKeyAction action, ResponseCallback<LockKeyResult> callback) {
        manager.syncLockKey(action, adapt(callback));
    }

    /** The lock's log (command 9) arrives as a LockLogResult. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void syncLockRecord(SyncLockRecordAction action, ResponseCallback<LockLogResult> callback) {
        // The raw BleCallback cast lets this compile whatever callback type syncLockRecord
        // declares; the body is still cast to LockLogResult unchecked.
        manager.syncLockRecord(action, (BleCallback) adapt(callback));
    }

    private static <T> BleCallback<T> adapt(ResponseCallback<T> callback) {
        return new BleCallback<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(BleResult result) {
                callback.onResponse(new BleResponse<>(result.getCode(), (T) result.getBody()));
            }

            @Override
            public void onFailure(HxbleError error) {
                // Falls back to the numeric code when there is no message, e.g. a code of 5 with a
                // null message gives a Throwable whose message is "5".
                callback.onFailure(new Throwable(error.getMsg() != null ? error.getMsg() : String.valueOf(error.getCode())));
            }
        };
    }
}
