/*
 * Holds the inputs of an add-key request: the key's type, id and group id, a password, mode and
 * status values, a long validity window with a modification timestamp, and int week, daily start
 * and end, and count fields. Nothing is checked or derived here, and every field keeps its Java
 * default (0 or null) until set. The protocol version falls back to the auth action's through
 * LockBaseAction.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class AddLockKeyAction extends LockBaseAction {
    private int localRemoteMode;

    public int getLocalRemoteMode() {
        return localRemoteMode;
    }

    public void setLocalRemoteMode(int localRemoteMode) {
        this.localRemoteMode = localRemoteMode;
    }

    /**
     * Declared among the accessors rather than with the other fields; where it sits has no effect
     * on behavior.
     */
    private int vaildMode;

    public int getVaildMode() {
        return vaildMode;
    }

    public void setVaildMode(int vaildMode) {
        this.vaildMode = vaildMode;
    }

    private int authorMode;

    public int getAuthorMode() {
        return authorMode;
    }

    public void setAuthorMode(int authorMode) {
        this.authorMode = authorMode;
    }

    private int status;
    private int flag;
    private int addedKeyType;
    /**
     * addedKeyID and addedKeyGroupId are separate ints; this group id is not read from
     * BlinkyAuthAction's keyGroupId.
     */
    private int addedKeyID;
    private int addedKeyGroupId;
    private String password;
    /**
     * The three time fields are long, while ModifyKeyAction declares its same-named ones as int,
     * so copying from this class into that one needs a narrowing cast.
     */
    private long modifyTimestamp;
    private long validStartTime;
    private long validEndTime;
    /**
     * Named week here and weeks in ModifyKeyAction, so code copying between them must map the
     * names by hand.
     */
    private int week;
    private int dayStartTimes;
    private int dayEndTimes;
    private int vaildNumber;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getAddedKeyType() {
        return addedKeyType;
    }

    public void setAddedKeyType(int addedKeyType) {
        this.addedKeyType = addedKeyType;
    }

    public int getAddedKeyID() {
        return addedKeyID;
    }

    public void setAddedKeyID(int addedKeyID) {
        this.addedKeyID = addedKeyID;
    }

    public int getAddedKeyGroupId() {
        return addedKeyGroupId;
    }

    public void setAddedKeyGroupId(int addedKeyGroupId) {
        this.addedKeyGroupId = addedKeyGroupId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getModifyTimestamp() {
        return modifyTimestamp;
    }

    public void setModifyTimestamp(long modifyTimestamp) {
        this.modifyTimestamp = modifyTimestamp;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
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
