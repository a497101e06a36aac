package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0xCA, kept as the payload's hex text.
 */
public class AtConfigResult {
    private final String data;

    public AtConfigResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
