package com.lanlador.business_logistics.bean;

/**
 * An approval request: what is asked, its state ("0", "1", "2"), the fee cycle, the approver and the
 * time it was asked.
 */
public final class BusinessPendingItem {
    private final String type;
    private final String state;
    private final String moneyCycle;
    private final String pendingPerson;
    private final String time;

    public BusinessPendingItem(String type, String state, String moneyCycle, String pendingPerson, String time) {
        this.type = type;
        this.state = state;
        this.moneyCycle = moneyCycle;
        this.pendingPerson = pendingPerson;
        this.time = time;
    }

    /** The fee cycle. */
    public String getMoneyCycle() {
        return moneyCycle;
    }

    /** The approver. */
    public String getPendingPerson() {
        return pendingPerson;
    }

    /** The time of the request. */
    public String getTime() {
        return time;
    }

    /** The state. */
    public String getState() {
        return state;
    }

    /** What is asked. */
    public String getType() {
        return type;
    }
}
