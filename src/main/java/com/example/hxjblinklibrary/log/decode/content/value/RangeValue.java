/*
 * Holds an immutable start and end int. Nothing requires start to be at most end, or either one to
 * be non-negative.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class RangeValue {
    private final int start;
    private final int end;

    public RangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
