/*
 * Holds a lock's state, alarm state and battery level, and is the whole of LiftGoNumberAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockStatusAction extends LockBaseAction {
    private int lockState;
    private int alarmState;
    /**
     * batteryLevel is a long, while the two states are int.
     */
    private long batteryLevel;

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getAlarmState() {
        return alarmState;
    }

    public void setAlarmState(int alarmState) {
        this.alarmState = alarmState;
    }

    public long getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(long batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
