/*
 * Adds a fault type and a lock key id to the common record fields for an alarm record. Values that
 * are never set print as 0 in toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2AlarmModel extends LogRecord {
    private int faultType;
    private int lockKeyId;

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }


    @Override
    public String toString() {
        return "HXRecord2AlarmModel = {faultType = " + faultType + ", lockKeyId = " + lockKeyId +
                ", " + super.toString() + "}";
    }
}
