/*
 * Holds a system-parameter record beside the base record fields. It covers two open modes, a
 * volume switch and level, four alarm or anti-lock switches, the language and the operating group.
 * Six setters carry names of other record fields and write a differently named field, while the
 * other four match their targets. toString prints all ten values, then the base text.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.q;

public class RecordSetSysPramModel extends RecordBaseModel {
    private int openMode;
    private int normallyOpenMode;
    private int volumeEnable;
    private int systemVolume;
    private int shackleAlarmEnable;
    private int lockCylinderAlarmEnable;
    private int antiLockEnable;
    private int lockCoverAlarmEnable;
    private int systemLanguage;
    private int operKeyGroupId11;

    /**
     * Stores antiLockEnable. setEnable stores lockCoverAlarmEnable, setModifyKeyGroupId stores
     * lockCylinderAlarmEnable, setModifyKeyTypes stores normallyOpenMode, setModifyLockKeyId
     * stores openMode, and setOperMode stores shackleAlarmEnable.
     */
    public void setRecordType(int antiLockEnable) {
        this.antiLockEnable = antiLockEnable;
    }

    public void setEnable(int lockCoverAlarmEnable) {
        this.lockCoverAlarmEnable = lockCoverAlarmEnable;
    }

    public void setModifyKeyGroupId(int lockCylinderAlarmEnable) {
        this.lockCylinderAlarmEnable = lockCylinderAlarmEnable;
    }

    public void setModifyKeyTypes(int normallyOpenMode) {
        this.normallyOpenMode = normallyOpenMode;
    }

    public void setModifyLockKeyId(int openMode) {
        this.openMode = openMode;
    }

    public void setOperKeyGroupId(int operKeyGroupId11) {
        this.operKeyGroupId11 = operKeyGroupId11;
    }

    public void setOperMode(int shackleAlarmEnable) {
        this.shackleAlarmEnable = shackleAlarmEnable;
    }

    public void setSystemLanguage(int systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public void setSystemVolume(int systemVolume) {
        this.systemVolume = systemVolume;
    }

    public void setVolumeEnable(int volumeEnable) {
        this.volumeEnable = volumeEnable;
    }

    /**
     * Prints operKeyGroupId11 first under the name operKeyGroupId, then the other nine fields in
     * declaration order.
     */
    @Override
    public String toString() {
        return "HXRecordSetSysPramModel = {operKeyGroupId = " + operKeyGroupId11 + ", openMode = " + openMode + ", normallyOpenMode = " + normallyOpenMode
                + ", volumeEnable = " + volumeEnable + ", systemVolume = " + systemVolume + ", shackleAlarmEnable = " + shackleAlarmEnable
                + ", lockCylinderAlarmEnable = " + lockCylinderAlarmEnable + ", antiLockEnable = " + antiLockEnable + ", lockCoverAlarmEnable = " + lockCoverAlarmEnable
                + ", systemLanguage = " + systemLanguage + ", " + super.toString() + "}";
    }
}
