/*
 * Holds the inputs for adding a key: its type, its value as text, a validity window and a random
 * mask. Each field is filled through its setter as given, with no checks.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class PasswordKeyAddAction extends LockBaseAction {
    private int keyType;
    /**
     * keyValue is null until set, and its setter keeps any string, including null or empty.
     */
    private String keyValue;
    /**
     * validStartTime and validEndTime are plain ints, and nothing here checks that the start
     * precedes the end.
     */
    private int validStartTime;
    private int validEndTime;
    private int randomMask;

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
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

    public int getRandomMask() {
        return randomMask;
    }

    public void setRandomMask(int randomMask) {
        this.randomMask = randomMask;
    }
}
