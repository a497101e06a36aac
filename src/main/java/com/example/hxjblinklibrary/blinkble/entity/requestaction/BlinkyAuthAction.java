/*
 * Holds how to reach and authenticate to one lock, with its fields set through Builder; only
 * device can change afterwards.
 */
package com.example.hxjblinklibrary.blinkble.entity.requestaction;

import com.example.hxjblinklibrary.blinkble.scanner.HxjBluetoothDevice;

/**
 * The lock to talk to and what authenticates the app to it.
 */
public class BlinkyAuthAction {
    private String authCode;
    private String aesKey;
    private int keyGroupId;
    /**
     * LockBaseAction.getBleProtocolVer returns this value for any command whose own version is 0.
     */
    private int bleProtocolVer;
    private String lockMac;
    /**
     * device is the one field with a public setter, so it can be filled in after building.
     */
    private HxjBluetoothDevice device;

    public String getAuthCode() {
        return authCode;
    }

    public String getAesKey() {
        return aesKey;
    }

    public int getKeyGroupId() {
        return keyGroupId;
    }

    public int getBleProtocolVer() {
        return bleProtocolVer;
    }

    public String getLockMac() {
        return lockMac;
    }

    public HxjBluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(HxjBluetoothDevice device) {
        this.device = device;
    }

    /**
     * Each setter returns the builder so calls chain; any field left unset stays 0 or null.
     */
    public static class Builder {
        private final BlinkyAuthAction action = new BlinkyAuthAction();

        public Builder authCode(String authCode) {
            action.authCode = authCode;
            return this;
        }

        public Builder aesKey(String aesKey) {
            action.aesKey = aesKey;
            return this;
        }

        public Builder keyGroupId(int keyGroupId) {
            action.keyGroupId = keyGroupId;
            return this;
        }

        public Builder protocolVersion(int bleProtocolVer) {
            action.bleProtocolVer = bleProtocolVer;
            return this;
        }

        public Builder mac(String lockMac) {
            action.lockMac = lockMac;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so builder calls made after build
         * still change the action already handed out.
         */
        public BlinkyAuthAction build() {
            return action;
        }
    }
}
