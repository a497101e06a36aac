/*
 * Holds a password change for one key: the key id, the old and new passwords as strings, and a
 * status value.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class ChangeKeyPwdAction extends LockBaseAction {
    private int status;
    /**
     * Both passwords are plain strings kept as given; nothing here compares or checks them.
     */
    private String newPassword;
    private int lockKeyId;
    private String oldPassword;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public int getLockKeyId() {
        return lockKeyId;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
