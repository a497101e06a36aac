/*
 * Holds an immutable kind and two further ints. They are given to the constructor in that order
 * and returned unchanged by the getters.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class TypeValue {
    private final int kind;
    private final int second;
    private final int third;

    public TypeValue(int kind, int second, int third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    public int getKind() {
        return kind;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }
}
