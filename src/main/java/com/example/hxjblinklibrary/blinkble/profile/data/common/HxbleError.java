package com.example.hxjblinklibrary.blinkble.profile.data.common;

/**
 * A lock command that could not be run: Bluetooth off (-100), bad parameters (4), scan or
 * connect failures.
 */
public class HxbleError {
    private final int code;
    private final String msg;
    private final String lockMac;

    public HxbleError(int code, String msg, String lockMac) {
        this.code = code;
        this.msg = msg;
        this.lockMac = lockMac;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getLockMac() {
        return lockMac;
    }
}
