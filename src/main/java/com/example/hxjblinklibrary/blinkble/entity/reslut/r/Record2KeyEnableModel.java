/*
 * Holds a key enable record next to the common record fields: the operating group, operation mode,
 * target lock key id, key types, key group and enable value. Each setter writes the field it
 * names, and the values can be read back only through toString.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2KeyEnableModel extends LogRecord {
    private int operMode;
    private int enable;
    private int modifyLockKeyId;
    private int modifyKeyTypes;
    private int modifyKeyGroupId;
    private int operKeyGroupId;

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setModifyKeyGroupId(int modifyKeyGroupId) {
        this.modifyKeyGroupId = modifyKeyGroupId;
    }

    public void setModifyKeyTypes(int modifyKeyTypes) {
        this.modifyKeyTypes = modifyKeyTypes;
    }

    public void setModifyLockKeyId(int modifyLockKeyId) {
        this.modifyLockKeyId = modifyLockKeyId;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setOperMode(int operMode) {
        this.operMode = operMode;
    }


    /**
     * Prints operKeyGroupId first and enable last, then the common fields, as in
     * "HXRecord2KeyEnableModel = {operKeyGroupId = 1, ..., enable = 0, recordTime = ...}".
     */
    @Override
    public String toString() {
        return "HXRecord2KeyEnableModel = {operKeyGroupId = " + operKeyGroupId + ", operMode = " + operMode + ", modifyLockKeyId = " + modifyLockKeyId + ", modifyKeyTypes = " + modifyKeyTypes
                + ", modifyKeyGroupId = " + modifyKeyGroupId + ", enable = " + enable + ", " + super.toString() + "}";
    }
}
