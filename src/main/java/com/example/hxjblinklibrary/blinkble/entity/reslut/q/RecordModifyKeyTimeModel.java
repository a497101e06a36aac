/*
 * Holds a key-time change record's change id and mode plus the operating group on top of the base
 * record fields, and prints them in toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordModifyKeyTimeModel extends RecordBaseModel {
    private int changeId;
    private int changeMode;
    private int operKeyGroupId10;

    /**
     * Stores changeId. setEnable stores changeMode, and setModifyKeyGroupId stores
     * operKeyGroupId10.
     */
    public void setRecordType(int changeId) {
        this.changeId = changeId;
    }

    public void setEnable(int changeMode) {
        this.changeMode = changeMode;
    }

    public void setModifyKeyGroupId(int operKeyGroupId10) {
        this.operKeyGroupId10 = operKeyGroupId10;
    }


    @Override
    public String toString() {
        return "HXRecordModifyKeyTimeModel = {operKeyGroupId = " + operKeyGroupId10 + ", changeMode = " + changeMode +
                ", changeId = " + changeId + ", " + super.toString() + "}";
    }
}
