/*
 * Holds a system-parameter record next to the common record fields. It covers the operating group,
 * open and normally-open modes, a volume switch and level, four alarm or anti-lock switches and
 * the language. Every setter writes the field of the same name. The values can be read back only
 * through toString, which lists them in declaration order ahead of the common text.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut.r;

public class Record2SetSysPramModel extends LogRecord {
    private int operKeyGroupId;
    private int openMode;
    private int normallyOpenMode;
    private int volumeEnable;
    private int systemVolume;
    private int shackleAlarmEnable;
    private int lockCylinderAlarmEnable;
    private int antiLockEnable;
    private int lockCoverAlarmEnable;
    private int systemLanguage;

    /**
     * Each value is an int stored unchanged, with no range enforced on volume, language or the
     * enable flags.
     */
    public void setAntiLockEnable(int antiLockEnable) {
        this.antiLockEnable = antiLockEnable;
    }

    public void setLockCoverAlarmEnable(int lockCoverAlarmEnable) {
        this.lockCoverAlarmEnable = lockCoverAlarmEnable;
    }

    public void setLockCylinderAlarmEnable(int lockCylinderAlarmEnable) {
        this.lockCylinderAlarmEnable = lockCylinderAlarmEnable;
    }

    public void setNormallyOpenMode(int normallyOpenMode) {
        this.normallyOpenMode = normallyOpenMode;
    }

    public void setOpenMode(int openMode) {
        this.openMode = openMode;
    }

    public void setOperKeyGroupId(int operKeyGroupId) {
        this.operKeyGroupId = operKeyGroupId;
    }

    public void setShackleAlarmEnable(int shackleAlarmEnable) {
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
     * For example, with operKeyGroupId 1 and everything else unset, the output starts
     * "HXRecord2SetSysPramModel = {operKeyGroupId = 1, openMode = 0, ..." and ends with the common
     * text and "}".
     */
    @Override
    public String toString() {
        return "HXRecord2SetSysPramModel = {operKeyGroupId = " + operKeyGroupId + ", openMode = " + openMode + ", normallyOpenMode = " + normallyOpenMode +
                ", volumeEnable = " + volumeEnable + ", systemVolume = " + systemVolume + ", shackleAlarmEnable = " + shackleAlarmEnable +
                ", lockCylinderAlarmEnable = " + lockCylinderAlarmEnable + ", antiLockEnable = " + antiLockEnable + ", lockCoverAlarmEnable = " + lockCoverAlarmEnable +
                ", systemLanguage = " + systemLanguage + ", " + super.toString() + "}";
    }
}
