/*
 * Holds a key-time change record next to the common record fields. It covers the operating group,
 * change mode, lock key id, key group, auth mode, a start and end time, a weeks value, daily start
 * and end times, and vaildNumber. Each setter writes the field of the same name, and toString
 * prints them in declaration order before the common text.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2ModifyKeyTimeModel extends LogRecord {
    private int operKeyGroupId;
    private int changeMode;
    private int lockKeyId;
    private int keyGroupId;
    private int authMode;
    /**
     * The start and end times are longs, like recordTime in the base, while weeks and the daily
     * times are ints.
     */
    private long validStartTime;
    private long validEndTime;
    private int weeks;
    private int dayStartTimes;
    private int dayEndTimes;
    private int vaildNumber;

    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    public void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
    }

    public void setDayEndTimes(int dayEndTimes) {
        this.dayEndTimes = dayEndTimes;
    }

    public void setDayStartTimes(int dayStartTimes) {
        this.dayStartTimes = dayStartTimes;
    }

    public void setKeyGroupId(int keyGroupId) {
        this.keyGroupId = keyGroupId;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    /**
     * Each setter stores its value as given, so a start time later than the end time is kept
     * unchanged.
     */
    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }


    /**
     * For example, with only changeMode set to 1, the output begins "HXRecord2ModifyKeyTimeModel =
     * {operKeyGroupId = 0, changeMode = 1, ..." and every other value reads 0.
     */
    @Override
    public String toString() {
        return "HXRecord2ModifyKeyTimeModel = {operKeyGroupId = " + operKeyGroupId + ", changeMode = " + changeMode
                + ", lockKeyId = " + lockKeyId + ", keyGroupId = " + keyGroupId + ", authMode = " + authMode
                + ", validStartTime = " + validStartTime + ", validEndTime = " + validEndTime + ", weeks = " + weeks
                + ", dayStartTimes = " + dayStartTimes + ", dayEndTimes = " + dayEndTimes + ", vaildNumber = "
                + vaildNumber + ", " + super.toString() + "}";
    }
}
