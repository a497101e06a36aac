package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x28, kept as the payload's hex text.
 */
public class KeyDetailResult {
    private final String data;

    public KeyDetailResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
