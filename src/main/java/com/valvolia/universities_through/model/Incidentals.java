/*
 * Holds an incidental fee's type and amount, which are fixed, and a chosen flag, the only field
 * that can change after construction.
 */
package com.valvolia.universities_through.model;

/** One incidental fee of the list; chosen marks it for payment. */
public final class Incidentals {
    private final String incidentalsType;
    private final double money;
    private boolean chosen;

    public Incidentals(String incidentalsType, double money, boolean chosen) {
        this.incidentalsType = incidentalsType;
        this.money = money;
        this.chosen = chosen;
    }

    public String getIncidentalsType() {
        return incidentalsType;
    }

    public double getMoney() {
        return money;
    }

    public boolean isChosen() {
        return chosen;
    }

    /**
     * Flips the selection in place and notifies nothing, so a view showing this item does not
     * update on its own.
     */
    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}
