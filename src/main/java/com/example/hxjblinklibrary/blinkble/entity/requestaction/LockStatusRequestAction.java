package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockStatusRequestAction extends BleProtocolAction {
    private int queryType;

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
