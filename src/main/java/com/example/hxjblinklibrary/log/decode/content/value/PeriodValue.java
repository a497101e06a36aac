/*
 * Holds an immutable start and end; the constructor does not check that start comes before end.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class PeriodValue {
    private final int start;
    private final int end;

    public PeriodValue(int start, int end) {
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
