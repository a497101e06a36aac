package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * A one-byte answer of the lock.
 */
public class SingleValue extends DeviceStateResult {
    private final int value;

    public SingleValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
