/*
 * Holds a delete-group-key record beside the base record fields: the delete mode, the deleted key
 * type and group, and the operating group. Each of the four setters writes a field other than the
 * one its name suggests, and only deleteMode has a getter.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordDeleteGroupKeyModel extends RecordBaseModel {
    private int deleteMode;
    private int delKeyType;
    private int delKeyGroupId;
    private int operKeyGroupId6;

    public int getDeleteMode() {
        return deleteMode;
    }

    /**
     * Stores delKeyGroupId. setModifyKeyGroupId stores delKeyType, setModifyKeyTypes stores
     * deleteMode, and setModifyLockKeyId stores operKeyGroupId6.
     */
    public void setEnable(int delKeyGroupId) {
        this.delKeyGroupId = delKeyGroupId;
    }

    public void setModifyKeyGroupId(int delKeyType) {
        this.delKeyType = delKeyType;
    }

    public void setModifyKeyTypes(int deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setModifyLockKeyId(int operKeyGroupId6) {
        this.operKeyGroupId6 = operKeyGroupId6;
    }


    /**
     * Prints in the order operKeyGroupId, deleteMode, delKeyType, delKeyGroupId, which is not the
     * declaration order.
     */
    @Override
    public String toString() {
        return "HXRecordDeleteGroupKeyModel = {operKeyGroupId = " + operKeyGroupId6 + ", deleteMode = " + deleteMode + ", delKeyType = " + delKeyType
                + ", delKeyGroupId = " + delKeyGroupId + ", " + super.toString() + "}";
    }
}
