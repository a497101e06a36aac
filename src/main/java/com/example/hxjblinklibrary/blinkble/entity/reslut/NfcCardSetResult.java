package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x30, kept as the payload's hex text.
 */
public class NfcCardSetResult {
    private final String data;

    public NfcCardSetResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
