/*
 * Holds what initialising a lock takes: a lock password, a user id string and user type, a key id
 * and a serial number.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class LockInitAction extends LockBaseAction {
    private String lockPassword;
    /**
     * userId is a String here, while the key id and serial number are int.
     */
    private String userId;
    private int userType;
    private int keyId;
    /**
     * serialNumber is stored as given; nothing here assigns or increments it.
     */
    private int serialNumber;

    public String getLockPassword() {
        return lockPassword;
    }

    public void setLockPassword(String lockPassword) {
        this.lockPassword = lockPassword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
