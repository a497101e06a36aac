/*
 * Carries one batch of log data: the raw log text, a finished flag, a total count and three lists
 * of decoded records of different types (r.LogRecord, compact.LogEntry and LockLogV2). All are
 * filled through setters, and any list that is never set stays null. A caller therefore has to
 * check which list holds records before iterating.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * One batch of lock log records (command 0x09).
 */
public class LockLogResult extends LockRecordResult {
    private String logData;
    private boolean finished;
    /**
     * The list setters store the given reference, so later changes to the caller's list also show
     * through the getter.
     */
    private java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.r.LogRecord> records;
    private java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.compact.LogEntry> recordsLegacy;
    private java.util.List<LockLogV2> recordsV2;
    /**
     * total is a separate int and is not derived from the sizes of the lists.
     */
    private int total;

    public String getLogData() {
        return logData;
    }

    public void setLogData(String logData) {
        this.logData = logData;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.r.LogRecord> getRecords() {
        return records;
    }

    public void setRecords(java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.r.LogRecord> records) {
        this.records = records;
    }

    public java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.compact.LogEntry> getRecordsLegacy() {
        return recordsLegacy;
    }

    public void setRecordsLegacy(java.util.List<com.example.hxjblinklibrary.blinkble.entity.reslut.compact.LogEntry> recordsLegacy) {
        this.recordsLegacy = recordsLegacy;
    }

    public java.util.List<LockLogV2> getRecordsV2() {
        return recordsV2;
    }

    public void setRecordsV2(java.util.List<LockLogV2> recordsV2) {
        this.recordsV2 = recordsV2;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, and a list left unset prints as null.
        return "LockLogResult{" + "logData=" + logData + ", " + "finished=" + finished + ", " + "records=" + records + ", " + "recordsLegacy=" + recordsLegacy + ", " + "recordsV2=" + recordsV2 + ", " + "total=" + total + "}";
    }
}
