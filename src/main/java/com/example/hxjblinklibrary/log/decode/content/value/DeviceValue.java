/*
 * Holds an immutable pair of ints, a device and a value, set once in the constructor and read
 * through getters.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class DeviceValue {
    private final int device;
    private final int value;

    public DeviceValue(int device, int value) {
        this.device = device;
        this.value = value;
    }

    public int getDevice() {
        return device;
    }

    public int getValue() {
        return value;
    }
}
