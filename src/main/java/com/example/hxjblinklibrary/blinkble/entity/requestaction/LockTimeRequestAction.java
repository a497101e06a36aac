/*
 * Holds one int, queryTime, which CloseCardAction inherits unchanged.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockTimeRequestAction extends LockBaseAction {
    private int queryTime;

    public int getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(int queryTime) {
        this.queryTime = queryTime;
    }
}
