/*
 * Integer ids for the binding variables all, click and data, each under an upper-case and a
 * lower-case name.
 */
package com.valvolia.entrepreneurship;

/**
 * Ids of the data binding variables.
 */
public class BindingVariableIds {
    public static final int ALL = 0;
    public static final int CLICK = 1;
    public static final int DATA = 2;
    public static final int all = ALL;
    public static final int click = CLICK;
    public static final int data = DATA;
}
