package com.example.hxjblinklibrary.blinkble.entity.reslut;

/**
 * The lock's answer to command 0x35, kept as the payload's hex text.
 */
public class NfcFileDownloadResult {
    private final String data;

    public NfcFileDownloadResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
