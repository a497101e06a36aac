/*
 * Adds a start time, an end time and an enable flag to LockBaseAction's fields, and OpenCardAction
 * inherits all three.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class PasswordConfigAction extends LockBaseAction {
    /**
     * All three fields are 0 until set, and nothing here checks that startTime comes before
     * endTime.
     */
    private int startTime;
    private int endTime;
    private int enableFlag;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }
}
