/*
 * Immutable holder of a certificate fee's type, end time and pay state, all kept as strings set
 * once in the constructor.
 */
package com.valvolia.universities_through.model;

/** One certificate fee item. */
public final class CertificateInfo {
    private final String certificateType;
    private final String endTime;
    private final String payState;

    /**
     * No argument is checked, so null values pass straight through to the getters.
     */
    public CertificateInfo(String certificateType, String endTime, String payState) {
        this.certificateType = certificateType;
        this.endTime = endTime;
        this.payState = payState;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPayState() {
        return payState;
    }
}
