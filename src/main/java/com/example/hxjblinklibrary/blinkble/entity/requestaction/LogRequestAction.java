/*
 * Holds a long logStart and an int logCount for a log request, with no checks on either.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LogRequestAction extends LockBaseAction {
    private long logStart;
    private int logCount;

    public long getLogStart() {
        return logStart;
    }

    public void setLogStart(long logStart) {
        this.logStart = logStart;
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }
}
