package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x31, kept as the payload's hex text.
 */
public class NfcCardNumResult {
    private final String data;

    public NfcCardNumResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
