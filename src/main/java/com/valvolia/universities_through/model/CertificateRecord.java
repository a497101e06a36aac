/*
 * Immutable holder of one certificate payment: a type name, an amount as a double, and a time and
 * state as strings.
 */
package com.valvolia.universities_through.model;

/** One certificate fee payment record. */
public final class CertificateRecord {
    private final String typeName;
    private final double money;
    private final String time;
    private final String state;

    /**
     * Fields are stored unchecked; money is a binary double, so sums of several amounts can carry
     * rounding error.
     */
    public CertificateRecord(String typeName, double money, String time, String state) {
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
