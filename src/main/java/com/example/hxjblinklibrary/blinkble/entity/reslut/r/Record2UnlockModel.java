/*
 * Holds an unlock record that can name two keys, next to the common record fields. For each key it
 * keeps an operating group, key type, lock key id and remaining-times value, plus the first key's
 * length and text. Each setter writes one field, and toString prints both keys' values before the
 * common text.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2UnlockModel extends LogRecord {
    /**
     * This field is set by setOperKeyGroupId1 and printed as operKeyGroupId1, which pairs it with
     * the other key1 fields.
     */
    private int operKeyGroupId;
    private int keyType1;
    private int lockKeyId1;
    private int operKeyGroupId2;
    private int keyType2;
    private int lockKeyId2;
    /**
     * Only the first key has length and text fields. The second key is described only by its type,
     * id, group and remaining times.
     */
    private int keyLen1;
    private String key1;
    private int key1RemainingTimes;
    private int key2RemainingTimes;

    public void setKey1(String key1) {
        this.key1 = key1;
    }

    public void setKey1RemainingTimes(int key1RemainingTimes) {
        this.key1RemainingTimes = key1RemainingTimes;
    }

    public void setKey2RemainingTimes(int key2RemainingTimes) {
        this.key2RemainingTimes = key2RemainingTimes;
    }

    public void setKeyLen1(int keyLen1) {
        this.keyLen1 = keyLen1;
    }

    public void setKeyType1(int keyType1) {
        this.keyType1 = keyType1;
    }

    public void setKeyType2(int keyType2) {
        this.keyType2 = keyType2;
    }

    public void setLockKeyId1(int lockKeyId1) {
        this.lockKeyId1 = lockKeyId1;
    }

    public void setLockKeyId2(int lockKeyId2) {
        this.lockKeyId2 = lockKeyId2;
    }

    public void setOperKeyGroupId1(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setOperKeyGroupId2(int operKeyGroupId2) {
        this.operKeyGroupId2 = operKeyGroupId2;
    }


    /**
     * Prints the first key's group, type and id, then the second key's, then keyLen1, key1 and
     * both remaining times. The first count is labelled Key1RemainingTimes with a capital K.
     */
    @Override
    public String toString() {
        return "HXRecord2UnlockModel = {operKeyGroupId1 = " + operKeyGroupId + ", keyType1 = " + keyType1 + ", lockKeyId1 = " + lockKeyId1
                + ", operKeyGroupId2 = " + operKeyGroupId2 + ", keyType2 = " + keyType2 + ", lockKeyId2 = " + lockKeyId2
                + ", keyLen1 = " + keyLen1 + ", key1 = " + key1 + ", Key1RemainingTimes = " + key1RemainingTimes
                + ", key2RemainingTimes = " + key2RemainingTimes + ", " + super.toString() + "}";
    }
}
