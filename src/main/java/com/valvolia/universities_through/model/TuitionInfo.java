/*
 * Immutable holder of one school year's tuition: the year, pay state, amount due and amount paid,
 * each kept as a string.
 */
package com.valvolia.universities_through.model;

/** Tuition of one school year. */
public final class TuitionInfo {
    private final String year;
    private final String payState;
    private final String shouldPay;
    private final String actualPay;

    /**
     * The amounts arrive as preformatted strings, unlike the doubles of the record classes, so no
     * arithmetic is done on them here.
     */
    public TuitionInfo(String year, String payState, String shouldPay, String actualPay) {
        this.year = year;
        this.payState = payState;
        this.shouldPay = shouldPay;
        this.actualPay = actualPay;
    }

    public String getYear() {
        return year;
    }

    public String getPayState() {
        return payState;
    }

    public String getShouldPay() {
        return shouldPay;
    }

    public String getActualPay() {
        return actualPay;
    }
}
