package com.lanlador.business_logistics.bean;

/**
 * One label/value row of a bill's details; position places the row in its card (0 inside, 1 first,
 * 2 last, 3 the amount row), which sets its spacing.
 */
public final class PaymentDetailItem {
    private final String type;
    private final String info;
    private final int position;

    public PaymentDetailItem(String type, String info, int position) {
        this.type = type;
        this.info = info;
        this.position = position;
    }

    /** A row inside a card. */
    public PaymentDetailItem(String type, String info) {
        this(type, info, 0);
    }

    /** The value. */
    public String getInfo() {
        return info;
    }

    /** The place in the card. */
    public int getPosition() {
        return position;
    }

    /** The label. */
    public String getType() {
        return type;
    }
}
