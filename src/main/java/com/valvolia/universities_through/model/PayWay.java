package com.valvolia.universities_through.model;

/** One pay way of the payment page; chosen marks the selected one. */
public final class PayWay {
    private final String typeName;
    private final int icon;
    private boolean chosen;

    public PayWay(String typeName, int icon, boolean chosen) {
        this.typeName = typeName;
        this.icon = icon;
        this.chosen = chosen;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}
