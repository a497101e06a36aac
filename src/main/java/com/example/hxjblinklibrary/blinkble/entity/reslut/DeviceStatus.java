package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's status after opening (command 0x01).
 */
public class DeviceStatus extends OpenLockResult {
}
