/*
 * Base of the record models in this package, holding a record type, a time, an event flag and a
 * power value. Subclasses add their own fields and append this text through super.toString().
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class LogRecord {
    private int recordType;
    private long recordTime;
    private int eventFlag;
    private int power;

    public void setEventFlag(int eventFlag) {
        this.eventFlag = eventFlag;
    }

    /**
     * recordTime is a long, so values beyond the int range are kept whole.
     */
    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    /**
     * The output starts with recordTime and has no braces of its own. Subclasses wrap it inside
     * their "{...}".
     */
    @Override
    public String toString() {
        return "recordTime = " + recordTime + ", (LogType)recordType = " + recordType + ", eventFlag = " + eventFlag + ", power = " + power;
    }
}
