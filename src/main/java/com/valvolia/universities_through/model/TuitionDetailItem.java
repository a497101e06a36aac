package com.valvolia.universities_through.model;

/** One label/value row of the tuition detail; valueColor is a colour resource or null. */
public final class TuitionDetailItem {
    private final String type;
    private final String value;
    private final Integer valueColor;

    public TuitionDetailItem(String type, String value, Integer valueColor) {
        this.type = type;
        this.value = value;
        this.valueColor = valueColor;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Integer getValueColor() {
        return valueColor;
    }
}
