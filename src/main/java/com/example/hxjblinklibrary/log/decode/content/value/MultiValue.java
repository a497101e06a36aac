/*
 * Holds six mutable ints that are set one by one through setters, unlike the immutable value
 * holders beside it. A field that is never set reads as 0, which is Java's default for int. No
 * setter checks its argument and nothing ties the fields together, so each caller decides which
 * fields a record fills.
 */
package com.example.hxjblinklibrary.log.decode.content.value;

public class MultiValue {
    private int primary;
    private int secondary;
    private int tertiary;
    private int quaternary;
    private int code;
    private int subtype;

    public int getPrimary() {
        return primary;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
    }

    public int getSecondary() {
        return secondary;
    }

    public void setSecondary(int secondary) {
        this.secondary = secondary;
    }

    public int getTertiary() {
        return tertiary;
    }

    public void setTertiary(int tertiary) {
        this.tertiary = tertiary;
    }

    public int getQuaternary() {
        return quaternary;
    }

    public void setQuaternary(int quaternary) {
        this.quaternary = quaternary;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
