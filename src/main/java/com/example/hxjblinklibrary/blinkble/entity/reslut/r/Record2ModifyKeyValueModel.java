/*
 * Holds a record of a key's value change next to the common record fields. It covers the operating
 * group, key type, length and text, vaildNumber, and the target lock key and group ids. Only
 * keyLen and keyType have getters; the rest appear only in toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2ModifyKeyValueModel extends LogRecord {
    private int operKeyGroupId;
    private int keyType;
    private int keyLen;
    private String key;
    private int vaildNumber;
    private int modifyLockKeyId;
    private int modifyKeyGroupId;

    public int getKeyLen() {
        return keyLen;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * keyLen is stored apart from setKey, so it need not match the length of the key text.
     */
    public void setKeyLen(int keyLen) {
        this.keyLen = keyLen;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public void setModifyKeyGroupId(int modifyKeyGroupId) {
        this.modifyKeyGroupId = modifyKeyGroupId;
    }

    public void setModifyLockKeyId(int modifyLockKeyId) {
        this.modifyLockKeyId = modifyLockKeyId;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setVaildNumber(int vaildNumber) {
        this.vaildNumber = vaildNumber;
    }


    /**
     * Prints the fields in declaration order, with key shown as "null" when unset.
     */
    @Override
    public String toString() {
        return "HXRecord2ModifyKeyValueModel = {operKeyGroupId = " + operKeyGroupId + ", keyType = " + keyType + ", keyLen = " + keyLen
                + ", key = " + key + ", vaildNumber = " + vaildNumber + ", modifyLockKeyId = " + modifyLockKeyId + ", modifyKeyGroupId = "
                + modifyKeyGroupId + ", " + super.toString() + "}";
    }
}
