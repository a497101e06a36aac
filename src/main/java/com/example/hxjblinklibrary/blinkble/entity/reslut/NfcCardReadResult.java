package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x33, kept as the payload's hex text.
 */
public class NfcCardReadResult {
    private final String data;

    public NfcCardReadResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
