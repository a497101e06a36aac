/*
 * Holds an add-key record on top of the common record fields: the operating and added key groups,
 * the lock key id, key type, key length and key text. Each setter writes the field it names, and
 * toString prints them all before the common text.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2AddKeyModel extends LogRecord {
    private int operKeyGroupId;
    private int addedKeyGroupId;
    private int lockKeyId;
    private int keyType;
    private int keyLen;
    private String key;

    public void setAddedKeyGroupId(int addedKeyGroupId) {
        this.addedKeyGroupId = addedKeyGroupId;
    }

    /**
     * key starts as null, and string concatenation then shows it as "null" in toString.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * keyLen is stored as given and is not compared with the length of key.
     */
    public void setKeyLen(int keyLen) {
        this.keyLen = keyLen;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setLockKeyId(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }


    @Override
    public String toString() {
        return "HXRecord2AddKeyModel = {operKeyGroupId = " + operKeyGroupId + ", addedKeyGroupId = " + addedKeyGroupId +
                ", lockKeyId = " + lockKeyId + ", keyType = " + keyType +
                ", keyLen = " + keyLen + ", key = " + key + ", " + super.toString() + "}";
    }
}
