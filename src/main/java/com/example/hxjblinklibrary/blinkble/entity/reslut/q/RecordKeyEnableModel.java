/*
 * Holds a key enable record next to the base record fields: the operating group, operation mode,
 * target key id, key types and key group, and the enable value. Unlike the other record models in
 * this package, each setter writes the field its name matches. Only operMode can be read back.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordKeyEnableModel extends RecordBaseModel {
    private int operMode2;
    private int enable2;
    private int modifyLockKeyId2;
    private int modifyKeyTypes2;
    private int modifyKeyGroupId2;
    private int operKeyGroupId8;

    public int getOperMode() {
        return operMode2;
    }

    public void setEnable(int enable) {
        this.enable2 = enable;
    }

    public void setModifyKeyGroupId(int modifyKeyGroupId) {
        this.modifyKeyGroupId2 = modifyKeyGroupId;
    }

    public void setModifyKeyTypes(int modifyKeyTypes) {
        this.modifyKeyTypes2 = modifyKeyTypes;
    }

    public void setModifyLockKeyId(int modifyLockKeyId) {
        this.modifyLockKeyId2 = modifyLockKeyId;
    }

    public void setOperKeyGroupId(int operKeyGroupId8) {
        this.operKeyGroupId8 = operKeyGroupId8;
    }

    public void setOperMode(int operMode2) {
        this.operMode2 = operMode2;
    }


    /**
     * Prints operKeyGroupId8 first and enable2 last under the unsuffixed names, for example
     * "operKeyGroupId = 2, operMode = 1, ...", then the base text.
     */
    @Override
    public String toString() {
        return "HXRecordKeyEnableModel = {operKeyGroupId = " + operKeyGroupId8 + ", operMode = " + operMode2 + ", modifyLockKeyId = " + modifyLockKeyId2
                + ", modifyKeyTypes = " + modifyKeyTypes2 + ", modifyKeyGroupId = " + modifyKeyGroupId2 + ", enable = " + enable2 + ", " + super.toString() + "}";
    }
}
