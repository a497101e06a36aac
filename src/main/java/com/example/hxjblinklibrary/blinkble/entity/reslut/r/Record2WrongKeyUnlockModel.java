/*
 * Holds a failed-unlock record next to the common record fields: the operating group, key status,
 * key type, key length and key text. keyType and keyLen can be read back, while key and keyStatus
 * appear only in toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2WrongKeyUnlockModel extends LogRecord {
    private int operKeyGroupId;
    private int keyStatus;
    private int keyType;
    private int keyLen;
    private String key;

    public int getKeyLen() {
        return keyLen;
    }

    public int getKeyType() {
        return keyType;
    }

    /**
     * A key that is never set stays null and prints as "null". setKeyLen stores its own value
     * independently of this text.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyLen(int keyLen) {
        this.keyLen = keyLen;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }


    @Override
    public String toString() {
        return "HXRecord2WrongKeyUnlockModel = {operKeyGroupId = " + operKeyGroupId + ", keyStatus = " + keyStatus + ", keyType = " + keyType
                + ", keyLen = " + keyLen + ", key = " + key + ", " + super.toString() + "}";
    }
}
