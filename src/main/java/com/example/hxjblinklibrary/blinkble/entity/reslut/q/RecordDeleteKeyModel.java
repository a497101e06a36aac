/*
 * Holds a delete-key record's deleted key id and operating group beside the base record fields.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordDeleteKeyModel extends RecordBaseModel {
    private int delLockKeyId;
    private int operKeyGroupId7;

    /**
     * Stores delLockKeyId. setEnable stores operKeyGroupId7, and both stay 0 until set.
     */
    public void setRecordType(int delLockKeyId) {
        this.delLockKeyId = delLockKeyId;
    }

    public void setEnable(int operKeyGroupId7) {
        this.operKeyGroupId7 = operKeyGroupId7;

    }

    @Override
    public String toString() {
        return "HXRecordDeleteKeyModel = {operKeyGroupId = " + operKeyGroupId7 + ", delLockKeyId = " + delLockKeyId +
                ", " + super.toString() + "}";
    }
}
