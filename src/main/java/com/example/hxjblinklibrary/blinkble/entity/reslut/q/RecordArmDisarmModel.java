/*
 * Holds an arm or disarm record's arm value and operating key group on top of the base fields.
 * setRecordType writes arm, and setEnable writes operKeyGroupId5.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordArmDisarmModel extends RecordBaseModel {
    private int arm;
    private int operKeyGroupId5;

    public void setRecordType(int arm) {
        this.arm = arm;
    }

    public void setEnable(int operKeyGroupId5) {
        this.operKeyGroupId5 = operKeyGroupId5;
    }

    @Override
    public String toString() {
        return "HXRecordArmDisarmModel = {operKeyGroupId = " + operKeyGroupId5 + ", arm = " + arm + ", " + super.toString() + "}";
    }
}
