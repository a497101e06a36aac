/*
 * Immutable pair of a label string and a value string, set once in the constructor and never
 * changed.
 */
package com.valvolia.universities_through.model;

/** One row of a payment record's detail. */
public final class IncidentalsRecordDetail {
    private final String typeName;
    private final String value;

    public IncidentalsRecordDetail(String typeName, String value) {
        this.typeName = typeName;
        this.value = value;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValue() {
        return value;
    }
}
