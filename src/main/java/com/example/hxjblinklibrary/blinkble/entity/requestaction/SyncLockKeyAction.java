/*
 * A TimeQueryAction whose timestamp is set once by its constructor.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class SyncLockKeyAction extends TimeQueryAction {
    public SyncLockKeyAction(int timestamp) {
        setTimestamp(timestamp);
    }
}
