/*
 * Holds one enable-key request: an operation mode, a key type and id, an app user id and keyIdEn.
 * Each is an int with no checks and stays 0 until set.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class EnableLockKeyAction extends LockBaseAction {
    private int operationMod;
    private int keyType;
    private int keyId;
    private int appUserId;
    /**
     * keyIdEn is its own field and is not derived from keyId.
     */
    private int keyIdEn;

    public int getOperationMod() {
        return operationMod;
    }

    public void setOperationMod(int operationMod) {
        this.operationMod = operationMod;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public int getKeyIdEn() {
        return keyIdEn;
    }

    public void setKeyIdEn(int keyIdEn) {
        this.keyIdEn = keyIdEn;
    }
}
