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
    public String a() {
        return moneyCycle;
    }

    /** The approver. */
    public String b() {
        return pendingPerson;
    }

    /** The time of the request. */
    public String c() {
        return time;
    }

    /** The state. */
    public String d() {
        return state;
    }

    /** What is asked. */
    public String e() {
        return type;
    }
}
