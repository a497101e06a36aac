package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x34, kept as the payload's hex text.
 */
public class NfcIssuerUrlResult {
    private final String data;

    public NfcIssuerUrlResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
