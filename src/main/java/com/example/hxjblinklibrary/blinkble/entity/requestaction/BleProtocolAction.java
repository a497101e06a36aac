package com.example.hxjblinklibrary.blinkble.entity.requestaction;

/**
 * A lock command's parameters; every one carries the lock's BLE protocol version.
 */
public class BleProtocolAction {
    private int bleProtocolVer;

    public int getBleProtocolVer() {
        return bleProtocolVer;
    }

    public void setBleProtocolVer(int bleProtocolVer) {
        this.bleProtocolVer = bleProtocolVer;
    }
}
