/*
 * Holds three immutable ints: a first value, a second value and a flag. They are fixed by the
 * constructor and read through getters, and no value is checked, so any int is kept as given.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class FlagValue {
    private final int first;
    private final int second;
    private final int flag;

    public FlagValue(int first, int second, int flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getFlag() {
        return flag;
    }
}
