/*
 * Adds a lock space value, a report status and a report type to LockBaseAction's fields, and
 * OpenLockAction inherits all three.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class StatusReportAction extends LockBaseAction {
    /**
     * lockSpace is a long rather than an int, so values above 2147483647 fit without turning
     * negative.
     */
    private long lockSpace;
    private int reportStatus;
    private int reportType;

    public long getLockSpace() {
        return lockSpace;
    }

    public void setLockSpace(long lockSpace) {
        this.lockSpace = lockSpace;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
