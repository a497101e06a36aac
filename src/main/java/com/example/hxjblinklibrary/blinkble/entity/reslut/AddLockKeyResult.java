package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Progress (status 16: press n of total) or result (the new key id) of adding a key (command 0x17).
 */
public class AddLockKeyResult {
    private int keyId;
    private int currentTimes;
    private int totalTimes;

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getCurrentTimes() {
        return currentTimes;
    }

    public void setCurrentTimes(int currentTimes) {
        this.currentTimes = currentTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    @Override
    public String toString() {
        return "AddLockKeyResult{" + "keyId=" + keyId + ", " + "currentTimes=" + currentTimes + ", " + "totalTimes=" + totalTimes + "}";
    }
}
