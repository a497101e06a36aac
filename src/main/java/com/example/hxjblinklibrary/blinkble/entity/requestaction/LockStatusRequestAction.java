/*
 * Holds one int, queryType, which CheckDeviceStateAction inherits unchanged.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockStatusRequestAction extends LockBaseAction {
    private int queryType;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
