/*
 * Holds one key change: a status, a change mode and id, an author mode, a validity window and
 * timestamp, weeks, a daily start and end, and a count. Every field is an int, so the time values
 * must fit in 32 bits, and each field stays 0 until set.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class ModifyKeyAction extends LockBaseAction {
    private int status;
    private int changeMode;
    private int changeID;
    /**
     * modifyTimestamp, validStartTime and validEndTime are int here but long in AddLockKeyAction,
     * so copying from that class needs a narrowing cast that keeps only the low 32 bits.
     */
    private int modifyTimestamp;
    private int authorMode;
    private int validStartTime;
    private int validEndTime;
    /**
     * Named weeks here and week in AddLockKeyAction, so code mapping one onto the other cannot
     * rely on matching names.
     */
    private int weeks;
    private int dayStartTimes;
    private int dayEndTimes;
    private int vaildNumber;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChangeMode() {
        return changeMode;
    }

    public void setChangeMode(int changeMode) {
        this.changeMode = changeMode;
    }

    public int getChangeID() {
        return changeID;
    }

    public void setChangeID(int changeID) {
        this.changeID = changeID;
    }

    public int getModifyTimestamp() {
        return modifyTimestamp;
    }

    public void setModifyTimestamp(int modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public int getAuthorMode() {
        return authorMode;
    }

    public void setAuthorMode(int authorMode) {
        this.authorMode = authorMode;
    }

    public int getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(int validStartTime) {
        this.validStartTime = validStartTime;
    }

    public int getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(int validEndTime) {
        this.validEndTime = validEndTime;
    }

    public int getWeeks() {
        return weeks;
    }

    public void setWeeks(int weeks) {
        this.weeks = weeks;
    }

    public int getDayStartTimes() {
        return dayStartTimes;
    }

    public void setDayStartTimes(int dayStartTimes) {
        this.dayStartTimes = dayStartTimes;
    }

    public int getDayEndTimes() {
        return dayEndTimes;
    }

    public void setDayEndTimes(int dayEndTimes) {
        this.dayEndTimes = dayEndTimes;
    }

    public int getVaildNumber() {
        return vaildNumber;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }
}
