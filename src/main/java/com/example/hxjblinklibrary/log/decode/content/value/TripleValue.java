/*
 * Holds three immutable ints, passed to the constructor in first, second, third order and returned
 * unchanged by the getters, with no checking.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class TripleValue {
    private final int first;
    private final int second;
    private final int third;

    public TripleValue(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }
}
