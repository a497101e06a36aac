/*
 * Immutable pair of an int icon value and a display name, set once for one grid entry.
 */
package com.valvolia.universities_through.model;

/** One entry of the service grid. */
public final class UniversitiesThroughOpt {
    private final int icon;
    private final String name;

    public UniversitiesThroughOpt(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
