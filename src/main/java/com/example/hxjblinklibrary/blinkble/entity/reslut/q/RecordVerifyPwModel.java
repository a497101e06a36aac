/*
 * Holds a password-verification record's pass flag, key id and operating group beside the base
 * record fields.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordVerifyPwModel extends RecordBaseModel {
    private int isPass;
    private int lockKeyId;
    private int operKeyGroupId12;

    /**
     * Stores isPass. setEnable stores lockKeyId, and setModifyKeyGroupId stores operKeyGroupId12,
     * all defaulting to 0 until set.
     */
    public void setRecordType(int isPass) {
        this.isPass = isPass;
    }

    public void setEnable(int lockKeyId) {
        this.lockKeyId = lockKeyId;
    }

    public void setModifyKeyGroupId(int operKeyGroupId12) {
        this.operKeyGroupId12 = operKeyGroupId12;
    }


    @Override
    public String toString() {
        return "HXRecordVerifyPwModel = {operKeyGroupId = " + operKeyGroupId12 + ", lockKeyId = " + lockKeyId +
                ", isPass = " + isPass + ", " + super.toString() + "}";
    }
}
