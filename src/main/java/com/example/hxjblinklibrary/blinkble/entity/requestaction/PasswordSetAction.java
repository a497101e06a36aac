/*
 * Holds a lock id, a password type, a declared password length and the password text for a
 * password request, with each value set independently.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class PasswordSetAction extends LockBaseAction {
    private String lockId;
    private int passwordType;
    /**
     * passwordLength is stored apart from password, and nothing here keeps it equal to password's
     * actual length.
     */
    private int passwordLength;
    private String password;

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public int getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }

    public int getPasswordLength() {
        return passwordLength;
    }

    public void setPasswordLength(int passwordLength) {
        this.passwordLength = passwordLength;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
