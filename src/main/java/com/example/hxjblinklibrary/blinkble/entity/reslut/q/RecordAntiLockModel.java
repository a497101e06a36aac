/*
 * Holds an anti-lock record's state and operating key group next to the base record fields, set
 * through two setters and printed by toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordAntiLockModel extends RecordBaseModel {
    private int antiLock;
    private int operKeyGroupId4;

    /**
     * Stores antiLock. setEnable stores operKeyGroupId4, which toString labels operKeyGroupId.
     */
    public void setRecordType(int antiLock) {
        this.antiLock = antiLock;
    }

    public void setEnable(int operKeyGroupId4) {
        this.operKeyGroupId4 = operKeyGroupId4;
    }

    @Override
    public String toString() {
        return "HXRecordAntiLockModel = {operKeyGroupId = " + operKeyGroupId4 + ", antiLock = " + antiLock + ", " + super.toString() + "}";
    }
}
