/*
 * Holds eight int settings that a parser fills through the setters and toString prints in
 * declaration order. As a MotorSysParamResult subtype, it can be returned wherever that type is
 * expected.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * Motor parameters of the lock, read by ConfigParser.parseSettings (command 0x1B).
 */
public class SettingsResult extends MotorSysParamResult {
    private int mode;
    private int volume;
    private int language;
    private int brightness;
    private int timeout;
    private int sound;
    private int lockType;
    /**
     * flag is a plain int like the others, and any bit meaning is left to the code that sets or
     * reads it.
     */
    private int flag;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // For example, with mode=1 and volume=5 and the rest unset, this prints
        // SettingsResult{mode=1, volume=5, language=0, and so on, with the remaining fields 0.
        return "SettingsResult{" + "mode=" + mode + ", " + "volume=" + volume + ", " + "language=" + language + ", " + "brightness=" + brightness + ", " + "timeout=" + timeout + ", " + "sound=" + sound + ", " + "lockType=" + lockType + ", " + "flag=" + flag + "}";
    }
}
