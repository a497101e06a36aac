/*
 * Carries an alarm record's type, key id and fault type beyond the base record fields. Only
 * alarmType can be read back; the other two appear only in toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordAlarmModel extends RecordBaseModel {
    private int alarmType;
    private int alarmLockKeyId;

    public int getAlarmType() {
        return alarmType;
    }

    private int faultType;

    /**
     * Stores alarmLockKeyId. alarmType is written by setEnable, and faultType by
     * setModifyKeyGroupId.
     */
    public void setRecordType(int alarmLockKeyId) {
        this.alarmLockKeyId = alarmLockKeyId;
    }

    public void setEnable(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setModifyKeyGroupId(int faultType) {
        this.faultType = faultType;
    }


    @Override
    public String toString() {
        return "HXRecordAlarmModel = {alarmType = " + alarmType + ", alarmLockKeyId = " + alarmLockKeyId
                + ", faultType = " + faultType + ", " + super.toString() + "}";
    }
}
