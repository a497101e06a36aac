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
    public String getChargeCycle() {
        return chargeCycle;
    }

    /** The due date. */
    public String getEndTime() {
        return endTime;
    }

    /** The amount. */
    public float getMoney() {
        return money;
    }

    /** The state ("待缴费", "未缴清", "已欠费", "已缴费"). */
    public String getState() {
        return state;
    }

    /** The fee type ("电费", "水费"). */
    public String getType() {
        return type;
    }
}
