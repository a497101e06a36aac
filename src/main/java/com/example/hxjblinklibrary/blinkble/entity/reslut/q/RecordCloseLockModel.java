/*
 * Adds one key id to the base record fields for a close-lock record.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordCloseLockModel extends RecordBaseModel {
    private int operLockKeyId;

    /**
     * Stores operLockKeyId. toString then gives, for example, "HXRecordCloseLockModel =
     * {operLockKeyId = 3, " followed by the base text and "}".
     */
    public void setRecordType(int operLockKeyId) {
        this.operLockKeyId = operLockKeyId;
    }

    @Override
    public String toString() {
        return "HXRecordCloseLockModel = {operLockKeyId = " + operLockKeyId + ", " + super.toString() + "}";
    }
}
