/*
 * Holds four immutable ints: an id, a mode and two further values. They are fixed at construction
 * in that argument order and exposed through getters, and no range is checked on any of them.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class ModeValue {
    private final int id;
    private final int mode;
    private final int second;
    private final int third;

    public ModeValue(int id, int mode, int second, int third) {
        this.id = id;
        this.mode = mode;
        this.second = second;
        this.third = third;
    }

    public int getId() {
        return id;
    }

    public int getMode() {
        return mode;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }
}
