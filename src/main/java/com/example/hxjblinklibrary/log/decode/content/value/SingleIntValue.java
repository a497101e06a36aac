/*
 * Wraps one immutable int, fixed at construction and read back through getValue.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class SingleIntValue {
    private final int value;

    public SingleIntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
