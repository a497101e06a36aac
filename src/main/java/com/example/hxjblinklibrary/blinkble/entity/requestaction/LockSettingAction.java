/*
 * Holds one lock setting: its type and an int start and end time.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockSettingAction extends LockBaseAction {
    private int settingType;
    /**
     * Times are int here, unlike the long times of AccessRecordAction and CardWriteAction.
     */
    private int startTime;
    private int endTime;

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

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
}
