package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * A one-byte answer of the lock.
 */
public class CountResult extends InsideLockEleResult {
    private final int value;

    public CountResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
