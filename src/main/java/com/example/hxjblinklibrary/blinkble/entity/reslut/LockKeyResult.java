/*
 * A parser fills the plain fields of this record through its setters. Callers read them back
 * through the getters, using isMore to decide whether to request or wait for the next record.
 * Times and modes are raw ints with no decoding here, the key content is text, and toString prints
 * every field in declaration order for logging.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * One key record stored in the lock (command 0x19); more is false on the last record.
 */
public class LockKeyResult {
    private boolean more;
    private int keyNum;
    private int modifyTimestamp;
    /**
     * vaildMode, vaildNumber, vaildStartTime and vaildEndTime keep this spelling, and their
     * getters and setters carry it too, so callers must use these exact names.
     */
    private int vaildMode;
    /**
     * weeks, dayStartTimes and dayEndTimes are stored as raw ints, and no day or time decoding
     * happens in this class.
     */
    private int weeks;
    private int dayStartTimes;
    private int dayEndTimes;
    private int keyType;
    /**
     * appUserID and keyID are separate ints, so one user id can appear on several records with
     * different key ids.
     */
    private int appUserID;
    private int keyID;
    private int vaildNumber;
    private int vaildStartTime;
    private int vaildEndTime;
    private int deleteMode;
    /**
     * key is the only reference field; it is null until set, and toString then prints it as the
     * text null.
     */
    private String key;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public int getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(int keyNum) {
        this.keyNum = keyNum;
    }

    public int getModifyTimestamp() {
        return modifyTimestamp;
    }

    public void setModifyTimestamp(int modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public int getVaildMode() {
        return vaildMode;
    }

    public void setVaildMode(int vaildMode) {
        this.vaildMode = vaildMode;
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

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public int getAppUserID() {
        return appUserID;
    }

    public void setAppUserID(int appUserID) {
        this.appUserID = appUserID;
    }

    public int getKeyID() {
        return keyID;
    }

    public void setKeyID(int keyID) {
        this.keyID = keyID;
    }

    public int getVaildNumber() {
        return vaildNumber;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }

    public int getVaildStartTime() {
        return vaildStartTime;
    }

    public void setVaildStartTime(int vaildStartTime) {
        this.vaildStartTime = vaildStartTime;
    }

    public int getVaildEndTime() {
        return vaildEndTime;
    }

    public void setVaildEndTime(int vaildEndTime) {
        this.vaildEndTime = vaildEndTime;
    }

    public int getDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Concatenates every field; for example a record with more=false and keyNum=3 begins
        // LockKeyResult{more=false, keyNum=3, and the rest follow in declaration order.
        return "LockKeyResult{" + "more=" + more + ", " + "keyNum=" + keyNum + ", " + "modifyTimestamp=" + modifyTimestamp + ", " + "vaildMode=" + vaildMode + ", " + "weeks=" + weeks + ", " + "dayStartTimes=" + dayStartTimes + ", " + "dayEndTimes=" + dayEndTimes + ", " + "keyType=" + keyType + ", " + "appUserID=" + appUserID + ", " + "keyID=" + keyID + ", " + "vaildNumber=" + vaildNumber + ", " + "vaildStartTime=" + vaildStartTime + ", " + "vaildEndTime=" + vaildEndTime + ", " + "deleteMode=" + deleteMode + ", " + "key=" + key + "}";
    }
}
