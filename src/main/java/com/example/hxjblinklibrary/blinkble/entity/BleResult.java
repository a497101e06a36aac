package com.example.hxjblinklibrary.blinkble.entity;

/**
 * One result of a lock command: its code (the lock's status, or an app code such as 4082
 * disconnected or 4083 connected without a command), the parsed body, and for link failures a
 * status (65284 scan or connect timeout, 65285 link lost).
 */
public class BleResult {
    private int code;
    private int status;
    private Object body;
    private String lockMac;

    public static BleResult create(int code, Object body, String lockMac) {
        BleResult result = new BleResult();
        result.code = code;
        result.body = body;
        result.lockMac = lockMac;
        return result;
    }

    public static BleResult createWithStatus(int code, int status, String lockMac) {
        BleResult result = create(code, null, lockMac);
        result.status = status;
        return result;
    }

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public Object getBody() {
        return body;
    }

    public String getLockMac() {
        return lockMac;
    }
}
