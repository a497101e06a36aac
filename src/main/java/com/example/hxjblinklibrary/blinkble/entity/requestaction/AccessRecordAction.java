/*
 * Holds the inputs of one access-record request: a lock id, a flag, a record key type, a key's
 * length and value, and a start and end time. Each is stored and read back unchanged through its
 * setter and getter.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class AccessRecordAction extends LockBaseAction {
    /**
     * A String of its own, apart from the lock MAC held in the inherited BlinkyAuthAction.
     */
    private String lockId;
    private int keyLength;
    private int flag;
    private int recordKeyType;
    private String keyValue;
    /**
     * startTime and endTime are long here, while LockSettingAction keeps its times as int.
     */
    private long startTime;
    private long endTime;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getRecordKeyType() {
        return recordKeyType;
    }

    public void setRecordKeyType(int recordKeyType) {
        this.recordKeyType = recordKeyType;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
