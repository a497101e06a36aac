/*
 * Immutable holder of one tuition payment: a type name, an amount as a double, and a time and
 * state as strings, set once.
 */
package com.valvolia.universities_through.model;

/** One tuition payment record. */
public final class TuitionRecord {
    private final String typeName;
    private final double money;
    private final String time;
    private final String state;

    /**
     * Values are stored unchecked, so a null time or state reaches the getters unchanged.
     */
    public TuitionRecord(String typeName, double money, String time, String state) {
        this.typeName = typeName;
        this.money = money;
        this.time = time;
        this.state = state;
    }

    public String getTypeName() {
        return typeName;
    }

    public double getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }
}
