/*
 * Holds a modify-key record's target lock key id and type, the key text and the operating group,
 * beside the common record fields. Each setter writes its named field on its own.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2ModifyKeyModel extends LogRecord {
    private String key;
    private int modifyLockKeyId;
    private int modifyLockKeyType;
    private int operKeyGroupId;

    public void setKey(String key) {
        this.key = key;
    }

    public void setModifyLockKeyId(int modifyLockKeyId) {
        this.modifyLockKeyId = modifyLockKeyId;
    }

    public void setModifyLockKeyType(int modifyLockKeyType) {
        this.modifyLockKeyType = modifyLockKeyType;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }


    /**
     * key is printed after the ids and the type. If setKey was never called it shows as "null",
     * and the ints show as 0.
     */
    @Override
    public String toString() {
        return "HXRecord2ModifyKeyModel = {operKeyGroupId = " + operKeyGroupId + ", modifyLockKeyId = " + modifyLockKeyId + ", modifyLockKeyType = "
                + modifyLockKeyType + ", key = " + key + ", " + super.toString() + "}";
    }
}
