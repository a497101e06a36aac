package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x2F, kept as the payload's hex text.
 */
public class ExpirationTimeResult {
    private final String data;

    public ExpirationTimeResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
