package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * State of a device on the lock (command 0x3B).
 */
public class DeviceStateResult {
}
