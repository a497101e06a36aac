/*
 * A LockSettingAction whose start and end times are set by the constructor, in that order.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class SyncLockRecordAction extends LockSettingAction {
    public SyncLockRecordAction(int startTime, int endTime) {
        setStartTime(startTime);
        setEndTime(endTime);
    }
}
