package com.example.hxjblinklibrary.blinkble.entity;

/**
 * One answer of the lock to a command: its status code (0 done) and parsed body.
 */
public class BleResponse<T> {
    private final int code;
    private final T body;

    public BleResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code == 0;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }
}
