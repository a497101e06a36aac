/*
 * Holds the inputs of one delete-key request: a delete mode, an app user id, a key type and key
 * id, and a card number or password string.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

public class DelLockKeyAction extends LockBaseAction {
    /**
     * Every int stays 0 until set; this class does not tell an unset mode or id from one set to 0.
     */
    private int deleteMode;
    private int deleteAPPUserID;
    private int deleteKeyType;
    private int deleteKeyID;
    private String cardNumOrPsw;

    public int getDeleteMode() {
        return deleteMode;
    }

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public int getDeleteAPPUserID() {
        return deleteAPPUserID;
    }

    public void setDeleteAPPUserID(int deleteAPPUserID) {
        this.deleteAPPUserID = deleteAPPUserID;
    }

    public int getDeleteKeyType() {
        return deleteKeyType;
    }

    public void setDeleteKeyType(int deleteKeyType) {
        this.deleteKeyType = deleteKeyType;
    }

    public int getDeleteKeyID() {
        return deleteKeyID;
    }

    public void setDeleteKeyID(int deleteKeyID) {
        this.deleteKeyID = deleteKeyID;
    }

    public String getCardNumOrPsw() {
        return cardNumOrPsw;
    }

    public void setCardNumOrPsw(String cardNumOrPsw) {
        this.cardNumOrPsw = cardNumOrPsw;
    }
}
