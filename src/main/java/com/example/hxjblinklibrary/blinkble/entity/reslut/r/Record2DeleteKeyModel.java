/*
 * Holds a delete-key record next to the common record fields: the delete mode, key text and
 * length, key type, key group, lock key id and operating group. All seven setters write the field
 * they name, and none checks its value against the others.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2DeleteKeyModel extends LogRecord {
    private String key;
    private int deleteMode;
    private int keyLen;
    private int keyType;
    private int keyGroupId;
    private int lockKeyId;
    private int operKeyGroupId;

    public void setDeleteMode(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyGroupId(int keyGroupId) {
        this.keyGroupId = keyGroupId;
    }

    /**
     * keyLen and key are set separately, so nothing ties keyLen to key.length().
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


    /**
     * The output order differs from the declaration order: operKeyGroupId comes first, and key is
     * printed near the end before keyGroupId. A null key prints as "null".
     */
    @Override
    public String toString() {
        return "HXRecord2DeleteKeyModel = {operKeyGroupId = " + operKeyGroupId + ", deleteMode = " + deleteMode
                + ", lockKeyId = " + lockKeyId + ", keyType = " + keyType + ", keyLen = " + keyLen + ", key = "
                + key + ", keyGroupId = " + keyGroupId + ", " + super.toString() + "}";
    }
}
