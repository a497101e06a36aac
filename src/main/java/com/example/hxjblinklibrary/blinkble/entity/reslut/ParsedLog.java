/*
 * Immutable holder for one decoded log entry that pairs a value of any type with an int type code
 * and a long time. The only way to create one is the static wrap factory, because the constructor
 * is private.
 */
package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * One decoded log entry: its type, time and decoded content value.
 */
public class ParsedLog {
    /**
     * value is typed Object, so a caller must cast it to whatever type the decoder produced for
     * this entry's type code.
     */
    private final Object value;
    private final int type;
    private final long time;

    private ParsedLog(Object value, int type, long time) {
        this.value = value;
        this.type = type;
        this.time = time;
    }

    /**
     * Passes its arguments straight to the constructor without checks, so a null value is kept as
     * null.
     */
    public static ParsedLog wrap(Object value, int type, long time) {
        return new ParsedLog(value, type, time);
    }

    public Object getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
