/*
 * Integer variable IDs that the bindings compare in setVariable and in property-change checks.
 */
package com.valvolia.msgcenter;

/**
 * Data Binding的Variable ID常量
 */
public class BindingIds {
    public static final int pending = 0;
    public static final int data = 1;
    public static final int extra = 2;
    public static final int model = 3;
}
