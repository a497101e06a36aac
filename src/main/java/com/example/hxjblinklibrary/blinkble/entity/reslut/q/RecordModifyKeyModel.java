/*
 * Holds a modify-key record's target key id and key type plus the operating group, alongside the
 * base record fields, and prints them through toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordModifyKeyModel extends RecordBaseModel {
    private int modifyLockKeyId3;
    private int modifyLockKeyType;
    private int operKeyGroupId9;

    /**
     * Stores modifyLockKeyId3. setEnable stores modifyLockKeyType, and setModifyKeyGroupId stores
     * operKeyGroupId9.
     */
    public void setRecordType(int modifyLockKeyId3) {
        this.modifyLockKeyId3 = modifyLockKeyId3;
    }

    public void setEnable(int modifyLockKeyType) {
        this.modifyLockKeyType = modifyLockKeyType;
    }

    public void setModifyKeyGroupId(int operKeyGroupId9) {
        this.operKeyGroupId9 = operKeyGroupId9;
    }


    /**
     * Labels the suffixed fields without their suffix, so operKeyGroupId9 appears as
     * operKeyGroupId and modifyLockKeyId3 as modifyLockKeyId.
     */
    @Override
    public String toString() {
        return "HXRecordModifyKeyModel = {operKeyGroupId = " + operKeyGroupId9 + ", modifyLockKeyId = " + modifyLockKeyId3 +
                ", modifyLockKeyType = " + modifyLockKeyType + ", " + super.toString() + "}";
    }
}
