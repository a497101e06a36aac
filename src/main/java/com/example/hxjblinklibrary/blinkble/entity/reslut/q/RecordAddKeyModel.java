/*
 * Holds an add-key record's added key id, key type and operating key group on top of the base
 * record fields. Its setters are named for other record fields and write these ones, and toString
 * prints them.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordAddKeyModel extends RecordBaseModel {
    private int addLockKeyId;
    private int keyType;
    private int operKeyGroupId3;

    /**
     * Stores the argument as addLockKeyId. setEnable stores keyType, and setModifyKeyGroupId
     * stores operKeyGroupId3.
     */
    public void setRecordType(int addLockKeyId) {
        this.addLockKeyId = addLockKeyId;
    }

    public void setEnable(int keyType) {
        this.keyType = keyType;
    }

    public void setModifyKeyGroupId(int operKeyGroupId3) {
        this.operKeyGroupId3 = operKeyGroupId3;
    }


    @Override
    public String toString() {
        return "HXRecordAddKeyModel = {operKeyGroupId = " + operKeyGroupId3 + ", addLockKeyId = " + addLockKeyId +
                ", keyType = " + keyType + ", " + super.toString() + "}";
    }
}
