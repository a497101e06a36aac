/*
 * Holds an immutable start, end and day, set once by the constructor in that argument order. None
 * of the three is checked against any range.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class ScheduleValue {
    private final int start;
    private final int end;
    private final int day;

    public ScheduleValue(int start, int end, int day) {
        this.start = start;
        this.end = end;
        this.day = day;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getDay() {
        return day;
    }
}
