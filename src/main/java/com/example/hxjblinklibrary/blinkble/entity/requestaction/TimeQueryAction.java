/*
 * Holds one int timestamp on top of LockBaseAction's fields, and SyncLockKeyAction fills it
 * through its constructor.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class TimeQueryAction extends LockBaseAction {
    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
