/*
 * Adds one int notify setting to the fields LockBaseAction supplies, stored as given and 0 until
 * set.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class NotifyRequestAction extends LockBaseAction {
    private int notifyConfig;

    public int getNotifyConfig() {
        return notifyConfig;
    }

    public void setNotifyConfig(int notifyConfig) {
        this.notifyConfig = notifyConfig;
    }
}
