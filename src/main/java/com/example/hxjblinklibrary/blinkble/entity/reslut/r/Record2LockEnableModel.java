/*
 * Adds only the operating key group id to the common record fields, and prints it before them in
 * toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2LockEnableModel extends LogRecord {
    private int operKeyGroupId;

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }


    @Override
    public String toString() {
        return "HXRecord2LockEnableModel = {operKeyGroupId = " + operKeyGroupId + ", " + super.toString() + "}";
    }
}
