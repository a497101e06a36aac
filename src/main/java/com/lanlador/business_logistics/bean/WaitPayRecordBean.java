package com.lanlador.business_logistics.bean;

import java.io.Serializable;

/**
 * A bill of the merchant: fee type, state, charge cycle, due date and amount.
 */
public final class WaitPayRecordBean implements Serializable {
    private final String type;
    private final String state;
    private final String chargeCycle;
    private final String endTime;
    private final float money;

    public WaitPayRecordBean(String type, String state, String chargeCycle, String endTime, float money) {
        this.type = type;
        this.state = state;
        this.chargeCycle = chargeCycle;
        this.endTime = endTime;
        this.money = money;
    }

    /** The charge cycle. */
    public String a() {
        return chargeCycle;
    }

    /** The due date. */
    public String b() {
        return endTime;
    }

    /** The amount. */
    public float c() {
        return money;
    }

    /** The state ("待缴费", "未缴清", "已欠费", "已缴费"). */
    public String d() {
        return state;
    }

    /** The fee type ("电费", "水费"). */
    public String e() {
        return type;
    }
}
